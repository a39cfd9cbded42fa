/*
 * Handles navigation out of the loyalty game details screen. Generic operations are forwarded to
 * the ScreenNavigator helpers with this navigator as the receiver: building intents, force update,
 * fuel rewards login, reaccept terms, splash and navigation for a result. The three
 * screen-specific methods (game web view, no internet connection and something went wrong) take
 * their route arrays from RouteResolver. Each one passes a copy of its routes to goToScreen with
 * standard launch mode, null options and a null Integer. Where the target screen needs data, it
 * also passes a callback that returns that data.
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

public final class LoyaltyGameDetailsNavigator implements ScreenNavigator, LoyaltyGameDetailsRouter {
    /**
     * Returned by getContext to the helpers, which receive this navigator as their receiver.
     */
    public final Context context;

    public LoyaltyGameDetailsNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean z10) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, z10);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> reacceptTermsParams) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, reacceptTermsParams);
    }

    @Override
    public final void goToLoyaltyGameWebView(final LoyaltyGameWebViewParams params) {
        // The route array is copied before it is passed on, so goToScreen never holds the array
        // that RouteResolver returned.
        String[] goToLoyaltyGameWebViewFromLoyaltyGameDetails = RouteResolver.INSTANCE.goToLoyaltyGameWebViewFromLoyaltyGameDetails();
        // The callback checks that its receiver is not null and returns params unchanged as the
        // argument for the web view screen.
        goToScreen(Arrays.copyOf(goToLoyaltyGameWebViewFromLoyaltyGameDetails, goToLoyaltyGameWebViewFromLoyaltyGameDetails.length), LaunchMode.STANDARD, (NavigationOptions) null, null, new ValueCallback3() {
            @Override
            public Object invoke(Object receiver) {
                Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
                return params;
            }
        });
    }

    @Override
    public final void goToNoInternetConnection() {
        String[] goToNoInternetConnectionFromLoyaltyGameDetails = RouteResolver.INSTANCE.goToNoInternetConnectionFromLoyaltyGameDetails();
        // A null argument callback opens the no-connection screen without any data.
        goToScreen(Arrays.copyOf(goToNoInternetConnectionFromLoyaltyGameDetails, goToNoInternetConnectionFromLoyaltyGameDetails.length), LaunchMode.STANDARD, (NavigationOptions) null, null, null);
    }

    @Override
    public final void goToScreenForResult(int i10, String str, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // Single-route variant used for navigation that expects a result; the int, options,
        // Integer and callback are forwarded in the same order.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i10, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreen(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // Every route-based method in this class ends here and hands its launch mode, options,
        // Integer and argument callback to the shared helper.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToSomethingWentWrong(final ConfigState configState) {
        String[] goToSomethingWentWrongFromLoyaltyGameDetails = RouteResolver.INSTANCE.goToSomethingWentWrongFromLoyaltyGameDetails();
        // configState is captured by the callback and returned as the argument, so the error
        // screen receives the state the caller supplied.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromLoyaltyGameDetails, goToSomethingWentWrongFromLoyaltyGameDetails.length), LaunchMode.STANDARD, (NavigationOptions) null, null, new ValueCallback3() {
            @Override
            public Object invoke(Object receiver) {
                Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
                return configState;
            }
        });
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }
}
