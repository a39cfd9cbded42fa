/*
 * Opens the app tour's payment tutorials for its presenter and forwards every other
 * ScreenNavigator member to that interface's DefaultImpls, passing itself as the navigator. The
 * three open methods resolve the same route array from RouteResolver and differ only in the screen
 * argument they pass, so that argument alone decides which tutorial is shown. All navigation
 * starts from the Context given at construction.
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

public final class AppTourNavigatorImpl implements AppTourNavigator, ScreenNavigator {
  /**
   * The Context that the shared DefaultImpls code reads back through getContext().
   */
  public final Context context;

  public AppTourNavigatorImpl(Context context) {
    this.context = context;
  }

  @Override
  public final Intent createIntent(Serializable argument, String route) {
    return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
  }

  @Override
  public final void openOutdoorPaymentsTutorial() {
    String[] OPEN_SCREEN_OUTDOOR_PAYMENTS_TUTORIAL = RouteResolver.INSTANCE.goToPaymentsTutorialFromAppTourActivity();
    // A copy of the resolved array is passed as the routes, in STANDARD mode with no options or
    // flags. OutdoorPaymentsTutorialScreen.INSTANCE is passed as the argument function that yields
    // the tutorial's serializable argument.
    goToScreen(Arrays.copyOf(OPEN_SCREEN_OUTDOOR_PAYMENTS_TUTORIAL, OPEN_SCREEN_OUTDOOR_PAYMENTS_TUTORIAL.length), LaunchMode.STANDARD, null, null, OutdoorPaymentsTutorialScreen.INSTANCE);
  }

  @Override
  public final void openEvPaymentsTutorial() {
    // Same route as the outdoor tutorial; only the EvPaymentsTutorialScreen.INSTANCE argument
    // makes this open the EV tutorial.
    String[] OPEN_SCREEN_EV_PAYMENTS_TUTORIAL = RouteResolver.INSTANCE.goToPaymentsTutorialFromAppTourActivity();
    goToScreen(Arrays.copyOf(OPEN_SCREEN_EV_PAYMENTS_TUTORIAL, OPEN_SCREEN_EV_PAYMENTS_TUTORIAL.length), LaunchMode.STANDARD, null, null, EvPaymentsTutorialScreen.INSTANCE);
  }

  @Override
  public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
    return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
  }

  @Override
  public final void goToForceUpdate(String url) {
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
  }

  @Override
  public final void openIndoorPaymentsTutorial() {
    // Same route again; IndoorPaymentsTutorialScreen.INSTANCE selects the indoor tutorial.
    String[] OPEN_SCREEN_INDOOR_PAYMENTS_TUTORIAL = RouteResolver.INSTANCE.goToPaymentsTutorialFromAppTourActivity();
    goToScreen(Arrays.copyOf(OPEN_SCREEN_INDOOR_PAYMENTS_TUTORIAL, OPEN_SCREEN_INDOOR_PAYMENTS_TUTORIAL.length), LaunchMode.STANDARD, null, null, IndoorPaymentsTutorialScreen.INSTANCE);
  }

  @Override
  public final void goToSplash(SplashViewType splashViewType) {
    ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
  }

  @Override
  public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  @Override
  public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
  }

  @Override
  public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
  }
}
