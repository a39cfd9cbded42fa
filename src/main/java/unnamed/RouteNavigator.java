/*
 * Android navigator that holds a Context and forwards most calls to ScreenNavigator.DefaultImpls.
 * Its own logic covers three register-flow exits. dismiss and showDetails open fixed routes from
 * RouteResolver, and goToFuelRewardsLoginFromRegister opens the login route. Where a screen needs
 * an argument, a small lambda class that produces it is passed to goToScreen as its argument
 * function.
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
import kotlin.jvm.internal.Lambda;

public final class RouteNavigator implements FuelRewardsRegisterNavigator, ScreenNavigator {
    /**
     * Set once at construction and returned unchanged by getContext.
     */
    public final Context context;

    public RouteNavigator(Context context) {
        this.context = context;
    }

    /**
     * Like the other one-line overrides here, forwards to the interface's DefaultImpls with this
     * as the first argument, so the shared code runs against this navigator.
     */
    @Override
    public final Intent createIntent(Serializable serializable, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] screens, boolean z, boolean z2) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, screens, z, z2);
    }

    @Override
    public final void goToForceUpdate(String forceUpdateLink) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, forceUpdateLink);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void dismiss() {
        // Only navigates. It opens the register flow's something-went-wrong route with standard
        // launch mode and no options, flags or argument.
        String[] strArrGoToSomethingWentWrongFromFuelRewardsRegister = RouteResolver.INSTANCE.goToSomethingWentWrongFromFuelRewardsRegister();
        // Arrays.copyOf with the full length hands goToScreen a copy, so it never holds the array
        // the resolver returned.
        goToScreen(Arrays.copyOf(strArrGoToSomethingWentWrongFromFuelRewardsRegister, strArrGoToSomethingWentWrongFromFuelRewardsRegister.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void showDetails(SizedValue sizedValue) {
        // Opens the register flow's error route with standard launch mode. The SizedValue is
        // passed on through ErrorDetailsProvider as the argument function.
        String[] strArrGoToErrorScreenFromFuelRewardsRegister = RouteResolver.INSTANCE.goToErrorScreenFromFuelRewardsRegister();
        goToScreen(Arrays.copyOf(strArrGoToErrorScreenFromFuelRewardsRegister, strArrGoToErrorScreenFromFuelRewardsRegister.length), LaunchMode.STANDARD, null, null, new ErrorDetailsProvider(sizedValue));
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
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> continueAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, continueAction);
    }

    @Override
    public final void goToFuelRewardsLoginFromRegister(String value) {
        // The flag is boxed into the Integer flags parameter, and LoginArgsProvider supplies the
        // login arguments.
        String[] strArrGoToFuelRewardsLoginFromFuelRewardsRegister = RouteResolver.INSTANCE.goToFuelRewardsLoginFromFuelRewardsRegister();
        // With FLAG_ACTIVITY_FORWARD_RESULT, a result set by the login screen goes back to the
        // caller of register.
        goToScreen(Arrays.copyOf(strArrGoToFuelRewardsLoginFromFuelRewardsRegister, strArrGoToFuelRewardsLoginFromFuelRewardsRegister.length), LaunchMode.STANDARD, null, Intent.FLAG_ACTIVITY_FORWARD_RESULT, new LoginArgsProvider(value));
    }

    /**
     * One-argument lambda that ignores its receiver apart from a null check. It returns the
     * SizedValue given at construction, the same object on every call.
     */
    public static final class ErrorDetailsProvider extends Lambda implements ValueCallback3 {
        public final SizedValue details;

        public ErrorDetailsProvider(SizedValue details) {
            super(1);
            this.details = details;
        }

        @Override // unnamed.ValueCallback3
        public final Object invoke(Object goToScreen) {
            Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
            return details;
        }
    }

    /**
     * One-argument lambda that null-checks its receiver and then builds a new
     * FuelRewardsLoginParameters on every call. It uses the stored value with the fixed flags
     * false and true.
     */
    public static final class LoginArgsProvider extends Lambda implements ValueCallback3 {
        public final String value;

        public LoginArgsProvider(String value) {
            super(1);
            this.value = value;
        }

        @Override // unnamed.ValueCallback3
        public final Object invoke(Object goToScreen) {
            Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
            return new FuelRewardsLoginParameters(value, false, true);
        }
    }
}
