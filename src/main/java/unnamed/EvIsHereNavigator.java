package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class EvIsHereNavigator implements AppNavigator, ScreenNavigator {
   public final Context context;

   public EvIsHereNavigator(Context context) {
      this.context = context;
   }

   @Override
   public final void goToForceUpdate(String url) {
      ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
   }

   @Override
   public final void goToSplash(SplashViewType type) {
      ScreenNavigator.DefaultImpls.goToSplash(this, type);
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final Intent createIntent(Serializable extras, String targetKey) {
      return ScreenNavigator.DefaultImpls.createIntent(this, extras, targetKey);
   }

   @Override
   public final List<Intent> createIntents(Serializable extras, String[] targetKeys, boolean addParent, boolean clearTop) {
      return ScreenNavigator.DefaultImpls.createIntents(this, extras, targetKeys, addParent, clearTop);
   }

   @Override
   public final void goToScreens(String[] targetKeys, LaunchMode mode, ResultCallback callback, Integer flags, Function1<Object, ? extends Serializable> extrasValueCallback) {
      ScreenNavigator.DefaultImpls.goToScreens(this, targetKeys, mode, callback, flags, extrasValueCallback);
   }

   @Override
   public final void goToScreenForResult(int requestCode, String targetKey, ResultCallback resultCallback, Integer flags, Function1<Object, ? extends Serializable> extrasValueCallback) {
      ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, targetKey, resultCallback, flags, extrasValueCallback);
   }

   @Override
   public final void onCancel() {
      String[] screens = RouteResolver.INSTANCE.goToEVHomeScreenFromEvIsHere();
      ScreenNavigator.DefaultImpls.goToScreen(this, Arrays.copyOf(screens, screens.length), null, null, null, 30);
   }

   @Override
   public final void setSuppressed(boolean suppressed) {
      ScreenNavigator.DefaultImpls.setSuppressed(this, suppressed);
   }

   @Override
   public final void onResult(USPaymentMethodViewModel paymentMethod, boolean userCanFuel) {
      String[] screens = RouteResolver.INSTANCE.goToHomeFromScreenEvIsHere();
      ScreenNavigator.DefaultImpls.goToScreen(this, Arrays.copyOf(screens, screens.length), null, null, new HomeExtrasProvider(paymentMethod, userCanFuel), 14);
   }

   @Override
   public final void openScreen(ScreenActionLambda options) {
      ScreenNavigator.DefaultImpls.openScreen(this, options);
   }
}
