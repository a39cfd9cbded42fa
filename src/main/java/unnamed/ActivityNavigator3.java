package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Navigator backed by a Context; every method passes this instance to the shared ScreenNavigator
 * helpers.
 */
public final class ActivityNavigator3 implements Navigator2, ScreenNavigator {

   public final Context context;

   @Override
   public final List<Intent> createIntents(Serializable params, String[] screens, boolean launchAsClearedTask, boolean multipleScreens) {
      return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, params, screens, launchAsClearedTask, multipleScreens);
   }

   @Override
   public final void openWebPage(String url) {
      // Routed to the force-update helper with the given URL.
      ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
   }

   @Override
   public final void openSplash(SplashViewType type) {
      ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, type);
   }

   @Override
   public final Context getContext() {
      // Context the helpers use to build and start intents.
      return this.context;
   }

   @Override
   public final void goToScreenForResult(int flags, String screen, TransitionAnimation transitionAnimation, Integer requestCode, ValueCallback3<Object, ? extends Serializable> params) {
      ScreenNavigator.ScreenNavigatorHelpers.goToScreenForResult(this, flags, screen, transitionAnimation, requestCode, params);
   }

   @Override
   public final void goToScreens(String[] screens, LaunchMode launchMode, TransitionAnimation transitionAnimation, Integer requestCode, ValueCallback3<Object, ? extends Serializable> params) {
      ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, transitionAnimation, requestCode, params);
   }

   @Override
   public final void setLoading(boolean isLoading) {
      // Routed to the Fuel Rewards login helper with the flag.
      ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isLoading);
   }

   @Override
   public final void openDialog(AcceptanceCallback performAcceptance) {
      // Routed to the terms re-acceptance helper, which is given the acceptance callback.
      ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, performAcceptance);
   }

   public ActivityNavigator3(Context context) {
      this.context = context;
   }

   @Override
   public final Intent createIntent(Serializable params, String screen) {
      return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, params, screen);
   }

}
