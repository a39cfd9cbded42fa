package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class SplashNavigator3 implements BaseNavigator, SplashNavigator {

  public final Context mContext;

  public SplashNavigator3(Context context) {
    Preconditions3.checkNotNullParameter(context, "context");
    this.mContext = context;
  }

  /**
   * Every navigation method forwards to the BaseNavigator defaults and passes this navigator as
   * the receiver.
   */
  @Override
  public final Intent buildIntent(Serializable extras, String route) {
    return BaseNavigator.DefaultImpls.buildIntent(this, extras, route);
  }

  @Override
  public final List<Intent> buildIntents(Serializable extras, String[] routes, boolean firstOption, boolean secondOption) {
    return BaseNavigator.DefaultImpls.buildIntents(this, extras, routes, firstOption, secondOption);
  }

  @Override
  public final void goToForceUpdate(String url) {
    BaseNavigator.DefaultImpls.goToForceUpdate(this, url);
  }

  @Override
  public final void goToNotificationPermission(Screen flow) {
    Preconditions3.checkNotNullParameter(flow, "flow");
    // Routes are copied before being passed on, so the resolver's array is never handed over as
    // is.
    String[] routes = RouteResolver.INSTANCE.goToNotificationPermissionScreenFromAddMobileScreen();
    // The final argument is a bit mask of defaulted parameters. 14 leaves mode, options and
    // requestCode at their defaults and passes the extras builder. 30 also defaults the extras
    // builder.
    BaseNavigator.DefaultImpls.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, new NotificationRouteInvoker(flow), 14);
  }

  @Override
  public final void goToSplash(SplashViewType type) {
    BaseNavigator.DefaultImpls.goToSplash(this, type);
  }

  @Override
  public final void goToHome(HomeExtras extras) {
    // The extras may be null; the invoker passes them on unchanged.
    String[] routes = RouteResolver.INSTANCE.goToHomeScreenFromAddMobileScreen();
    BaseNavigator.DefaultImpls.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, new HomeRouteInvoker(extras), 14);
  }

  @Override
  public final void goToSomethingWentWrong() {
    String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromAddMobileScreen();
    // No extras are sent, so mask 30 leaves the builder at its default as well.
    BaseNavigator.DefaultImpls.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, null, 30);
  }

  @Override
  public final void goToEvHome() {
    String[] routes = RouteResolver.INSTANCE.goToEvHomeScreenFromAddMobileScreen();
    // This is the same call pattern as goToSomethingWentWrong, with no extras.
    BaseNavigator.DefaultImpls.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, null, 30);
  }

  @Override
  public final Context getContext() {
    return mContext;
  }

  @Override
  public final void goToDestination(int destination, String route, NavigationOptions options, Integer requestCode,
                                    ValueCallback3<Object, ? extends Serializable> extrasBuilder) {
    BaseNavigator.DefaultImpls.goToDestination(this, destination, route, options, requestCode, extrasBuilder);
  }

  @Override
  public final void goToScreen(String[] routes, LaunchMode mode, NavigationOptions options, Integer requestCode,
                               ValueCallback3<Object, ? extends Serializable> extrasBuilder) {
    BaseNavigator.DefaultImpls.goToScreen(this, routes, mode, options, requestCode, extrasBuilder);
  }

  @Override
  public final void close(boolean finishAll) {
    BaseNavigator.DefaultImpls.close(this, finishAll);
  }

  @Override
  public final void goToEvIsHere(USPaymentMethodViewModel paymentMethod) {
    String[] routes = RouteResolver.INSTANCE.goToEvIsHereScreenFromAddMobileScreen();
    // The selected payment method reaches the EV screen through the extras builder.
    BaseNavigator.DefaultImpls.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, new EvIsHereRouteInvoker(paymentMethod), 14);
  }

  @Override
  public final void navigate(NavigationCommand command) {
    BaseNavigator.DefaultImpls.navigate(this, command);
  }
}
