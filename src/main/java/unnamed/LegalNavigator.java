/*
 * Routes the legal section to its next screens. Each of the five routing methods gets a route
 * array from RouteResolver, copies it and calls goToScreen. Every call uses LaunchMode.STANDARD,
 * no options or flags, and a function object that builds the screen argument (null for the
 * no-internet route). The three methods taking title, body and legalScreen check them with
 * Preconditions3.h first. All other methods except getContext forward to
 * ScreenNavigator.DefaultImpls with this instance as the navigator, goToScreen included.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class LegalNavigator implements LegalRouter, ScreenNavigator {
    /**
     * The Context from the constructor; getContext returns it and it is never reassigned.
     */
    public final Context context;

    public LegalNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Delegates to the interface default, passing this navigator.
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

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToSoftwareLicense(String title, String body, LegalScreen legalScreen) {
        Preconditions3.h(title, "title");
        Preconditions3.h(body, "body");
        Preconditions3.h(legalScreen, "legalScreen");
        // Arrays.copyOf gives goToScreen a new array with the same routes, so the array returned
        // by RouteResolver is not the one passed on.
        String[] routes = RouteResolver.INSTANCE.goToSoftwareLicenseFromLegal();
        // The argument function captures title, body and legalScreen and builds the screen params
        // only when goToScreen's default invokes it.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new GoToSoftwareLicenseScreen(title, body, legalScreen));
    }

    @Override
    public final void goToSomethingWentWrong(ConfigState configState) {
        // configState reaches GoToSomethingWentWrongScreen without a check here, and that class
        // returns it as the screen argument.
        String[] routes = RouteResolver.INSTANCE.goToSomethingWentWrongFromLegal();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new GoToSomethingWentWrongScreen(configState));
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToLocation(String title, String body, LegalScreen legalScreen) {
        Preconditions3.h(title, "title");
        Preconditions3.h(body, "body");
        Preconditions3.h(legalScreen, "legalScreen");
        // Same route-copy pattern; GoToLocationLegalScreen produces the same params type as the
        // licence and terms screens.
        String[] routes = RouteResolver.INSTANCE.goToLocationFromLegal();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new GoToLocationLegalScreen(title, body, legalScreen));
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // All five routing methods end here; the DefaultImpls version receives this navigator and
        // the copied routes.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void goToTermsAndPrivacy(String str, String str2, LegalScreen legalScreen) {
        // The checks report str and str2 under the names title and body.
        Preconditions3.h(str, "title");
        Preconditions3.h(str2, "body");
        Preconditions3.h(legalScreen, "legalScreen");
        String[] routes = RouteResolver.INSTANCE.goToTermsAndPrivacyFromLegal();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new GoToTermsAndPrivacyScreen(str, str2, legalScreen));
    }

    @Override
    public final void goToNoInternetConnection() {
        String[] routes = RouteResolver.INSTANCE.goToNoInternetConnectionFromLegal();
        // The only routing method passing a null argument function, so goToScreen gets no screen
        // argument builder.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }
}
