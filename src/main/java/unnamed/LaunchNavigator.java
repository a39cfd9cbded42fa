/*
 * Lets an Activity act as a ScreenNavigator. Each override passes this object and its own
 * arguments unchanged to the static method of the same name in ScreenNavigator.DefaultImpls. All
 * navigation logic therefore lives there, and this class supplies only the context through
 * getContext.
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

// Every navigation call is delegated to the NavigationContract default implementations.
public final class LaunchNavigator implements BaseView, ScreenNavigator {

  /**
   * The Activity given to the constructor, exposed as a Context.
   */
  public final Context context;

  @Override public Context getContext() {
    return this.context;
  }

  @Override
  public Intent createIntent(Serializable arg, String destination) {
    return ScreenNavigator.DefaultImpls.createIntent(this, arg, destination);
  }

  @Override
  public List<Intent> createIntents(Serializable arg, String[] destinations, boolean isFullPath, boolean isDeeplink) {
    return ScreenNavigator.DefaultImpls.createIntents(this, arg, destinations, isFullPath, isDeeplink);
  }

  @Override
  public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  @Override
  public void goToForceUpdate(String screenId) {
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, screenId);
  }

  @Override
  public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public void goToFuelRewardsLogin(boolean loading) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
  }

  @Override
  public void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
  }

  @Override
  public void goToSplash(SplashViewType splashViewType) {
    ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
  }

  /**
   * Takes an Activity rather than any Context, so only an activity can build this navigator.
   */
  public LaunchNavigator(Activity context) {
    this.context = context;
  }
}
