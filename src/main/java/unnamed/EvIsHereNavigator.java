/*
 * Handles navigation away from the "EV is here" screen. Most ScreenNavigator operations forward to
 * ScreenNavigator.DefaultImpls and pass this instance along. Only cancelling and returning a
 * result have their own logic: each asks RouteResolver for a route array and opens it in standard
 * launch mode. The result path also attaches an extras function built from the chosen payment
 * method and whether the user can fuel.
 */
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

public final class EvIsHereNavigator implements DialogCallback, ScreenNavigator {
   /**
    * Exposed through getContext, which is the only member that reads it.
    */
   public final Context context;

   public EvIsHereNavigator(Context context) {
      this.context = context;
   }

   @Override
   public final void goToForceUpdate(String url) {
      // Every forwarding method passes this as the first argument, so the shared default body runs
      // against this navigator.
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
   public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
      ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
   }

   @Override
   public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
      ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
   }

   @Override
   public final void onCancel() {
      String[] screens = RouteResolver.INSTANCE.goToEVHomeScreenFromEvIsHere();
      // Arrays.copyOf gives goToScreen a fresh array with the same routes. Options, flags and
      // extras are all null on this path.
      goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, null);
   }

   @Override
   public final void goToFuelRewardsLogin(boolean suppressed) {
      ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, suppressed);
   }

   @Override
   public final void onResult(USPaymentMethodViewModel paymentMethod, boolean userCanFuel) {
      String[] screens = RouteResolver.INSTANCE.goToHomeFromScreenEvIsHere();
      // The extras function captures the payment method and fuel flag now and builds HomeExtras
      // from them when invoked.
      goToScreen(Arrays.copyOf(screens, screens.length), LaunchMode.STANDARD, null, null, new HomeExtrasProvider(paymentMethod, userCanFuel));
   }

   @Override
   public final void goToReacceptTerms(Function1<Object, ? extends Serializable> options) {
      ScreenNavigator.DefaultImpls.goToReacceptTerms(this, options);
   }
}
