package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ConfirmationNavigator implements ScreenNavigator, ConfirmationNavigation {
    public final Context context;

    public ConfirmationNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToWelcomeFromConfirmation() {
        // The route array is copied before it is passed, so the shared array from RouteResolver is
        // not handed on.
        String[] goToWelcomeFromConfirmationScreen = RouteResolver.INSTANCE.goToWelcomeFromConfirmationScreen();
        // The last argument tells goToScreen$default which arguments take their default values. No
        // selector is passed here.
        ScreenNavigator.Helpers.goToScreen$default(this, Arrays.copyOf(goToWelcomeFromConfirmationScreen, goToWelcomeFromConfirmationScreen.length), null, null, null, 30);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.Helpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.Helpers.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public final void navigateTo(String str) {
        ScreenNavigator.Helpers.goToForceUpdate(this, str);
    }

    @Override
    public final void goToHomeFromConfirmation(USPaymentMethodViewModel settings) {
        // Same route-and-copy pattern as the welcome route, with a home selector built from the
        // payment settings.
        String[] goToHomeFromConfirmationScreen = RouteResolver.INSTANCE.goToHomeFromConfirmationScreen();
        // Mask 14 differs from the 30 used for welcome because this call supplies a selector.
        ScreenNavigator.Helpers.goToScreen$default(this, Arrays.copyOf(goToHomeFromConfirmationScreen, goToHomeFromConfirmationScreen.length), null, null, new HomeScreenSelector(settings), 14);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.Helpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToEvIsHereFromConfirmation(NavigationAction navigationAction) {
        // The navigation action is wrapped so the target screen receives it through the goToScreen
        // selector.
        String[] goToEvIsHereFromConfirmationScreen = RouteResolver.INSTANCE.goToEvIsHereFromConfirmationScreen();
        ScreenNavigator.Helpers.goToScreen$default(this, Arrays.copyOf(goToEvIsHereFromConfirmationScreen, goToEvIsHereFromConfirmationScreen.length), null, null, new ScreenSelector(navigationAction), 14);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String str, LaunchOptions launchOptions, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.Helpers.startScreenForResult(this, i, str, launchOptions, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, LaunchOptions launchOptions, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, strArr, launchMode, launchOptions, num, valueCallback3);
    }

    @Override
    public final void setBackEnabled(boolean z) {
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void navigateWithCallback(ScreenActionLambda screenActionLambda) {
        ScreenNavigator.Helpers.goToReacceptTerms(this, screenActionLambda);
    }
}
