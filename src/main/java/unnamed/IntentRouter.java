package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class IntentRouter implements CarwashCodesNavigator, NavigationContract {
    public final Context context;

    public IntentRouter(Context context) {
        this.context = context;
    }

    @Override
    public final Intent buildIntent(Serializable serializable, String s) {
        return NavigationContract.DefaultImpls.buildIntent(this, serializable, s);
    }

    @Override
    public final void showLoading() {
        // showLoading actually navigates to the something-went-wrong route with the car wash codes
        // error arguments.
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarwashCodes();
        // The routes array is copied before being passed on.
        NavigationContract.DefaultImpls.goToScreenWithDefaults(this, Arrays.copyOf(routes, routes.length), null, null,
                CarwashCodesErrorArgs.INSTANCE, 14);
    }

    @Override
    public final void hideLoading() {
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarwashCodes();
        // hideLoading navigates to the same error route but passes no argument builder, unlike
        // showLoading.
        NavigationContract.DefaultImpls.goToScreenWithDefaults(this, Arrays.copyOf(routes, routes.length), null, null,
                null, 30);
    }

    @Override
    public final List<Intent> buildIntents(Serializable serializable, String[] routes, boolean z, boolean z1) {
        return NavigationContract.DefaultImpls.buildIntents(this, serializable, routes, z, z1);
    }

    @Override
    public final void openDeepLink(String s) {
        NavigationContract.DefaultImpls.openDeepLink(this, s);
    }

    @Override
    public final void showContent(CarwashPaymentDetails model) {
        String[] routes = RouteResolver.INSTANCE.goToCarwashDetailsCarwashCodes();
        // The route argument builder carries the payment details to the details screen.
        NavigationContract.DefaultImpls.goToScreenWithDefaults(this, Arrays.copyOf(routes, routes.length), null, null,
                new CarwashDetailsScreenArgs(model), 14);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        NavigationContract.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToDestination(int i, String s, NavigationOptions options, Integer integer,
            SingleArgFunction<Object, ? extends Serializable> arguments) {
        NavigationContract.DefaultImpls.goToDestination(this, i, s, options, integer, arguments);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode mode, NavigationOptions options, Integer integer,
            SingleArgFunction<Object, ? extends Serializable> arguments) {
        NavigationContract.DefaultImpls.goToScreen(this, routes, mode, options, integer, arguments);
    }

    @Override
    public final void finish(boolean z) {
        NavigationContract.DefaultImpls.finish(this, z);
    }

    @Override
    public final void navigate(NavigationCommand command) {
        NavigationContract.DefaultImpls.navigate(this, command);
    }
}
