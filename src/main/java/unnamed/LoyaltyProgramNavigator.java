/*
 * Handles navigation for the loyalty program screens. Shared operations are forwarded to the
 * ScreenNavigator helpers with this object as the receiver. The link-error route and the
 * something-went-wrong route are taken from RouteResolver and copied. Both are then opened through
 * goToScreen in standard launch mode.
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

public final class LoyaltyProgramNavigator implements ScreenNavigator, LoyaltyProgramRouter {
  /**
   * Context returned by getContext; the constructor stores it as given.
   */
  public final Context context;

  public LoyaltyProgramNavigator(Context context) {
    this.context = context;
  }

  @Override
  public void goToForceUpdate(String url) {
    ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
  }

  @Override
  public Intent createIntent(Serializable argument, String route) {
    return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
  }

  @Override
  public List<Intent> createIntents(
      Serializable serializable, String[] strArr, boolean z10, boolean z11) {
    // Forwards the argument, the routes and both flags in their declared order.
    return ScreenNavigator.ScreenNavigatorHelpers.createIntents(
        this, serializable, strArr, z10, z11);
  }

  @Override
  public void goToReacceptTerms(Function1<Object, ? extends Serializable> reacceptTermsParams) {
    ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, reacceptTermsParams);
  }

  @Override
  public void goToFuelRewardsLogin(boolean z10) {
    ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, z10);
  }

  @Override
  public void goToLoyaltyProgramLinkError(final LoyaltyProgramLinkErrorParams data) {
    String[] goToLoyaltyProgramLinkErrorScreen =
        RouteResolver.INSTANCE.goToLoyaltyProgramLinkErrorScreen();
    // By position, the null before the callback fills the Integer slot, and the ValueCallback3 is
    // the argument callback that returns data for the link-error screen.
    goToScreen(
            Arrays.copyOf(
                goToLoyaltyProgramLinkErrorScreen, goToLoyaltyProgramLinkErrorScreen.length), LaunchMode.STANDARD, null, /* resultCallback= */ null, /* options= */ new ValueCallback3() {
          @Override
          public Object invoke(Object receiver) {
            Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
            return data;
          }
        });
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public void goToScreenForResult(
      int i10,
      String str,
      NavigationOptions resultCallback4,
      Integer num,
      Function1<Object, ? extends Serializable> valueCallback3) {
    // Opens one route string for a result, forwarding the int, options, Integer and argument
    // callback unchanged.
    ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(
        this, i10, str, resultCallback4, num, valueCallback3);
  }

  @Override
  public void goToScreen(
      String[] strArr,
      LaunchMode launchMode,
      NavigationOptions resultCallback4,
      Integer num,
      Function1<Object, ? extends Serializable> valueCallback3) {
    // Both route methods in this class end here and hand their launch mode, options, Integer and
    // argument callback to the shared helper.
    ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(
        this, strArr, launchMode, resultCallback4, num, valueCallback3);
  }

  @Override
  public void goToSplash(SplashViewType splashViewType) {
    ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
  }

  @Override
  public void goToSomethingWentWrong() {
    String[] goToSomethingWentWrongFromLoyaltyProgramWebView =
        RouteResolver.INSTANCE.goToSomethingWentWrongFromLoyaltyProgramWebView();
    // The route is the one tied to the program web view; a null callback opens the error screen
    // without an argument.
    goToScreen(
            Arrays.copyOf(
                goToSomethingWentWrongFromLoyaltyProgramWebView,
                goToSomethingWentWrongFromLoyaltyProgramWebView.length), LaunchMode.STANDARD, null, /* resultCallback= */ null, /* options= */ null);
  }
}
