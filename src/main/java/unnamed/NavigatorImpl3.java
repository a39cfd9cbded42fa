/*
 * Navigator bound to an Activity context. Every override forwards to static helpers on
 * ScreenNavigator, either DefaultImpls or ScreenNavigatorHelpers, passing this as the first
 * argument along with its own arguments unchanged. The context is its only state, so navigation
 * behaviour lives entirely in those helpers.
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

public final class NavigatorImpl3 implements ScreenNavigator, Navigator2 {
   /**
    * Stored from the Activity given to the constructor and returned by getContext.
    */
   public final Context context;

   public NavigatorImpl3(Activity context) {
      this.context = context;
   }

   @Override
   public final Intent createIntent(Serializable serializable, String action) {
      return ScreenNavigator.DefaultImpls.createIntent(this, serializable, action);
   }

   @Override
   public final List<Intent> createIntents(Serializable serializable, String[] actions, boolean firstFlag, boolean secondFlag) {
      // The two boolean flags pass through untouched; the helper decides what they mean.
      return ScreenNavigator.DefaultImpls.createIntents(this, serializable, actions, firstFlag, secondFlag);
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
      return context;
   }

   @Override
   public final void goToScreenForResult(int requestCode, String action, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> extras) {
      // Forwards the request code, action, options, optional flags and extras function unchanged.
      ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, action, callback, flags, extras);
   }

   @Override
   public final void goToScreen(String[] actions, LaunchMode mode, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> extras) {
      // Hands the action array and launch mode to the helper that starts the screens.
      ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, actions, mode, callback, flags, extras);
   }

   @Override
   public final void goToFuelRewardsLogin(boolean loading) {
      // The loading flag is forwarded as is.
      ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
   }

   @Override
   public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
      ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
   }
}
