/*
 * Gives the station locator's detail screen a navigator bound to a Context. Every method besides
 * getContext forwards to a shared ScreenNavigator helper and passes this navigator, so those
 * helpers reach the context through getContext; the class adds no routes of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class StationLocatorDetailNavigator implements Navigator2, ScreenNavigator {

   /**
    * Returned by getContext for the helpers that each method forwards to.
    */
   public final Context context;

   @Override
   public final List<Intent> createIntents(Serializable params, String[] screens, boolean launchAsClearedTask, boolean multipleScreens) {
      // The params, screens and both flags pass through to the helper unchanged.
      return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, params, screens, launchAsClearedTask, multipleScreens);
   }

   @Override
   public final void goToForceUpdate(String url) {
      ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
   }

   @Override
   public final void goToSplash(SplashViewType type) {
      ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, type);
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
      // Forwarded to ScreenNavigator.DefaultImpls, while the other methods use
      // ScreenNavigatorHelpers.
      ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
   }

   @Override
   public final void goToScreen(String[] screens, LaunchMode launchMode, NavigationOptions transitionAnimation, Integer requestCode, Function1<Object, ? extends Serializable> params) {
      // Forwarded to the helper that takes a launch mode; requestCode and params go through
      // unchanged.
      ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, transitionAnimation, requestCode, params);
   }

   @Override
   public final void goToFuelRewardsLogin(boolean isLoading) {
      ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isLoading);
   }

   @Override
   public final void goToReacceptTerms(Function1<Object, ? extends Serializable> performAcceptance) {
      ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, performAcceptance);
   }

   public StationLocatorDetailNavigator(Context context) {
      this.context = context;
   }

   @Override
   public final Intent createIntent(Serializable params, String screen) {
      // Single-screen form of createIntents, also forwarded with this navigator as the source of
      // the context.
      return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, params, screen);
   }

}
