/*
 * Routes car wash code navigation to screens through ScreenNavigator's default implementations,
 * using the held Android Context. showLoading and hideLoading both resolve the
 * something-went-wrong route from car wash codes: showLoading passes the shared error-dialog
 * argument, and hideLoading passes none. showContent resolves the car wash details route and wraps
 * the payment details as the screen argument. The other ScreenNavigator methods hand this router
 * and their arguments unchanged to the interface's DefaultImpls, where intents are built and
 * launched.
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

public final class IntentRouter implements CarwashCodesNavigator, ScreenNavigator {
    /**
     * Returned by getContext; each DefaultImpls call receives this router rather than the context
     * itself.
     */
    public final Context context;

    public IntentRouter(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final void showLoading() {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarwashCodes();
        // The resolved route array is copied before it is passed on, so goToScreen never holds the
        // resolver's own array; it is launched in STANDARD mode with no options or flags.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, CarwashCodesErrorArgs.INSTANCE);
    }

    @Override
    public final void hideLoading() {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarwashCodes();
        // Same route and launch mode as showLoading, but the argument function is null, so no
        // screen argument is supplied.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String s) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, s);
    }

    @Override
    public final void showContent(CarwashPaymentDetails model) {
        String[] routes = RouteResolver.INSTANCE.goToCarwashDetailsCarwashCodes();
        // A new CarwashDetailsScreenArgs is made on each call, binding the model, so each launch
        // carries the details it was called with.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new CarwashDetailsScreenArgs(model));
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // This is the overload the three car wash methods use; routes, mode, options, flags and
        // argument pass through unchanged.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> command) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, command);
    }
}
