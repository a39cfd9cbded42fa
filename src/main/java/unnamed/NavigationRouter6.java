/*
 * Screen navigator bound to an activity: each navigation and intent-building method forwards its
 * arguments unchanged to the ScreenNavigator default implementations, passing this object so they
 * reach the context through getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigationRouter6 implements Navigator2, ScreenNavigator {
  public final Context context;

  /**
   * Takes a BaseActivity but keeps it only as a Context, which getContext hands to the default
   * implementations.
   */
  public NavigationRouter6(BaseActivity context) {
    this.context = context;
  }

  @Override
  public final Intent createIntent(Serializable argument, String route) {
    return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
  }

  @Override
  public final List<Intent> createIntents(Serializable screen, String[] screens, boolean firstOption, boolean secondOption) {
    return ScreenNavigator.DefaultImpls.createIntents(this, screen, screens, firstOption, secondOption);
  }

  @Override
  public final void goToForceUpdate(String link) {
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
  }

  @Override
  public final void goToSplash(SplashViewType type) {
    ScreenNavigator.DefaultImpls.goToSplash(this, type);
  }

  @Override
  public final Context getContext() {
    return context;
  }

  /**
   * The request code goes through with the route, options, flags and argument function as given.
   */
  @Override
  public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  /**
   * Several routes and a launch mode are forwarded together in one call.
   */
  @Override
  public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public final void goToFuelRewardsLogin(boolean finishAll) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, finishAll);
  }

  @Override
  public final void goToReacceptTerms(Function1<Object, ? extends Serializable> command) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, command);
  }
}
