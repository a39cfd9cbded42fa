/*
 * Starts the screens that follow the add mobile screen. Each of its own goTo methods asks
 * RouteResolver for that screen's route array, copies it and passes it to goToScreen with
 * LaunchMode.STANDARD, no options and no flags. Where the next screen takes input, an invoker
 * object built from the method's argument goes along as the argument function. The overridden
 * ScreenNavigator methods forward to ScreenNavigator.DefaultImpls, passing this, so those defaults
 * act on the stored context.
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

public final class AddMobileNavigator implements ScreenNavigator {

  /**
   * The context that the default implementations use to build intents and start screens.
   */
  public final Context mContext;

  public AddMobileNavigator(Context context) {
    Preconditions3.checkNotNullParameter(context, "context");
    this.mContext = context;
  }

  @Override
  public final Intent createIntent(Serializable argument, String route) {
    return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
  }

  @Override
  public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
    return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
  }

  @Override
  public final void goToForceUpdate(String url) {
    ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
  }

  public final void goToNotificationPermission(Screen flow) {
    Preconditions3.checkNotNullParameter(flow, "flow");
    // The routes come from the add mobile screen's entry in RouteResolver; Arrays.copyOf hands
    // goToScreen its own copy of the array.
    String[] routes = RouteResolver.INSTANCE.goToNotificationPermissionScreenFromAddMobileScreen();
    // NotificationRouteInvoker carries flow as the argument function for the target screen; null
    // options and null flags leave the defaults in place.
    goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new NotificationRouteInvoker(flow));
  }

  @Override
  public final void goToSplash(SplashViewType splashViewType) {
    ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
  }

  public final void goToHome(HomeExtras extras) {
    String[] routes = RouteResolver.INSTANCE.goToHomeScreenFromAddMobileScreen();
    // extras reach the home screen through HomeRouteInvoker. No null check is made on extras here,
    // unlike flow above.
    goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new HomeRouteInvoker(extras));
  }

  public final void goToSomethingWentWrong() {
    String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromAddMobileScreen();
    // The argument function is null, so no argument is passed on to the target screen.
    goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
  }

  public final void goToEvHome() {
    String[] routes = RouteResolver.INSTANCE.goToEvHomeScreenFromAddMobileScreen();
    // As above, the EV home screen is started with no argument.
    goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
  }

  @Override
  public final Context getContext() {
    return mContext;
  }

  @Override
  public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
  }

  @Override
  public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
  }

  @Override
  public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
    ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
  }

  public final void goToEvIsHere(USPaymentMethodViewModel paymentMethod) {
    String[] routes = RouteResolver.INSTANCE.goToEvIsHereScreenFromAddMobileScreen();
    // paymentMethod is wrapped in EvIsHereRouteInvoker and becomes the argument of the EV is-here
    // screen.
    goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new EvIsHereRouteInvoker(paymentMethod));
  }

  @Override
  public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
    ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
  }
}
