/*
 * Opens the screens that follow a confirmation (welcome, home and the EV-is-here screen). It asks
 * RouteResolver for each destination's route array and hands a copy to goToScreen with STANDARD
 * launch mode and no options or flags. The home and EV routes also pass an argument lambda that
 * supplies the screen's payload. The other overrides forward to ScreenNavigator.DefaultImpls,
 * passing this navigator as the first argument so those implementations act through it.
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

public final class ConfirmationNavigator implements ScreenNavigator, ConfirmationNavigation {
    /**
     * Set once in the constructor and returned by getContext.
     */
    public final Context context;

    public ConfirmationNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToWelcomeFromConfirmation() {
        String[] goToWelcomeFromConfirmationScreen = RouteResolver.INSTANCE.goToWelcomeFromConfirmationScreen();
        // Arrays.copyOf gives goToScreen a same-length copy of the resolver's array. The welcome
        // screen gets null options, null flags and no argument lambda.
        goToScreen(Arrays.copyOf(goToWelcomeFromConfirmationScreen, goToWelcomeFromConfirmationScreen.length), LaunchMode.STANDARD, null, null, null);
    }

    /** The step after the confirmation (the screen's router.navigateNext, UiStateHandler's goToNextStep): the welcome screen. */
    public final void navigateNext() {
        // Delegates to goToWelcomeFromConfirmation, so it opens the same route in the same mode.
        goToWelcomeFromConfirmation();
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Like the other DefaultImpls forwards, this passes this navigator so the shared
        // implementation can use this navigator's own members.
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
    public final void goToHomeFromConfirmation(USPaymentMethodViewModel settings) {
        String[] goToHomeFromConfirmationScreen = RouteResolver.INSTANCE.goToHomeFromConfirmationScreen();
        // HomeScreenSelector wraps the settings model and becomes goToScreen's argument lambda for
        // the home screen.
        goToScreen(Arrays.copyOf(goToHomeFromConfirmationScreen, goToHomeFromConfirmationScreen.length), LaunchMode.STANDARD, null, null, new HomeScreenSelector(settings));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToEvIsHereFromConfirmation(EvIsHereParams navigationAction) {
        String[] goToEvIsHereFromConfirmationScreen = RouteResolver.INSTANCE.goToEvIsHereFromConfirmationScreen();
        // ScreenSelector's invoke returns navigationAction, so the EV screen receives these params
        // as its argument.
        goToScreen(Arrays.copyOf(goToEvIsHereFromConfirmationScreen, goToEvIsHereFromConfirmationScreen.length), LaunchMode.STANDARD, null, null, new ScreenSelector(navigationAction));
    }

    @Override
    public final Context getContext() {
        return this.context;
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

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }
}
