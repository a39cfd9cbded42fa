/*
 * Implements screen navigation for an activity by passing each ScreenNavigator call, with itself
 * as the first argument, to ScreenNavigatorHelpers. The three browser-switch callbacks each open a
 * named screen for a result under their own request code. The PIN flow screen gets the given
 * PinFlowArgs. US payments opens in payment-method mode. The Samsung Pay action screen gets the
 * caller's own argument builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class StartChargeNavigator implements BrowserSwitchListener, ScreenNavigator {
   public final Context context;

   /**
    * Keeps the hosting activity as the Context that getContext returns.
    */
   public StartChargeNavigator(Activity hostContext) {
      this.context = hostContext;
   }

   public Intent createIntent(Serializable data, String screen) {
      return ScreenNavigatorHelpers.createIntent(this, data, screen);
   }

   public List<Intent> createIntents(Serializable data, String[] screens, boolean firstFlag, boolean secondFlag) {
      return ScreenNavigatorHelpers.createIntents(this, data, screens, firstFlag, secondFlag);
   }

   public void goToForceUpdate(String text) {
      ScreenNavigatorHelpers.goToForceUpdate(this, text);
   }

   public void goToFuelRewardsLogin(boolean flag) {
      ScreenNavigatorHelpers.goToFuelRewardsLogin(this, flag);
   }

   public void goToReacceptTerms(Function1<Object, ? extends Serializable> navigation) {
      ScreenNavigatorHelpers.goToReacceptTerms(this, navigation);
   }

   public void goToScreenForResult(int requestCode, String screen, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> argsBuilder) {
      ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, callback, flags, argsBuilder);
   }

   public void goToScreen(String[] screens, LaunchMode mode, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> argsBuilder) {
      ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, mode, callback, flags, argsBuilder);
   }

   public void goToSplash(SplashViewType type) {
      ScreenNavigatorHelpers.goToSplash(this, type);
   }

   public Context getContext() {
      return this.context;
   }

   public void onBrowserSwitchError(PinFlowArgs args) {
      // Opens PinFlowActivity for a result under request code 1010, with no options or flags;
      // ReturnValueFunction supplies the given args as the screen's arguments.
      goToScreenForResult(1010, "PinFlowActivity", null, null, new ReturnValueFunction(args));
   }

   public void onBrowserSwitchStarted() {
      // Opens USPaymentsMainActivity under request code 101, using the shared
      // PaymentMethodFlowFactory to build the request.
      goToScreenForResult(101, "USPaymentsMainActivity", null, null, PaymentMethodFlowFactory.INSTANCE);
   }

   public void setResultHandler(ValueCallback3<Object, ? extends Serializable> argsBuilder) {
      // Opens USPaymentsSamsungPayActionActivity for a result under request code 1110 and passes
      // the caller's builder straight through.
      goToScreenForResult(1110, "USPaymentsSamsungPayActionActivity", null, null, argsBuilder);
   }
}
