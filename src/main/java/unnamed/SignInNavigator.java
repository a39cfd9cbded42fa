/*
 * Turns view callbacks into screen navigation started from the given Context. The generic
 * navigation methods forward to ScreenNavigator.DefaultImpls with this object as receiver. Each of
 * the four view callbacks resolves a route array from RouteResolver and calls goToScreen in
 * standard launch mode with no options or flags. Where the target screen takes data, a Function1
 * builds that payload from the callback's argument.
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
import kotlin.jvm.internal.Intrinsics;

public final class SignInNavigator implements DeleteAccountView, ScreenNavigator {
    /**
     * Exposed through getContext for the shared navigation code.
     */
    public final Context context;

    @Override
    public final Context getContext() {
        return this.context;
    }

    public SignInNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String route) {
        // This and the navigation overrides below delegate to the interface's default
        // implementations, passing this as the navigator.
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean newTask, boolean clearTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, newTask, clearTask);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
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
    public final void goToFuelRewardsLogin(boolean animate) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, animate);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> target) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, target);
    }

    @Override
    public final void showErrorMessage(final String message) {
        String[] goToSignInActivityFromRegistration = RouteResolver.INSTANCE.goToSignInActivityFromRegistration();
        // The resolved route array is copied into a same-length array before it is passed on. The
        // payload lambda ignores its receiver and wraps message, which is not null-checked here,
        // in SsoLoginData.
        goToScreen(Arrays.copyOf(goToSignInActivityFromRegistration, goToSignInActivityFromRegistration.length), LaunchMode.STANDARD, null, null, new Function1() {
            @Override
            public final Object invoke(Object $this$goToScreen) {
                Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                return new SsoLoginData(message);
            }
        });
    }

    @Override
    public final void showSuccessMessage(final String email) {
        // Unlike message above, email must be non-null or this throws before any navigation.
        Intrinsics.checkNotNullParameter(email, "email");
        String[] goToCheckEmailActivityFromRegistration = RouteResolver.INSTANCE.goToCheckEmailActivityFromRegistration();
        goToScreen(Arrays.copyOf(goToCheckEmailActivityFromRegistration, goToCheckEmailActivityFromRegistration.length), LaunchMode.STANDARD, null, null, new Function1() {
            @Override
            public final Object invoke(Object $this$goToScreen) {
                Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                // The payload carries the email and a fixed false flag.
                return new SsoVerifyEmailParams(email, false);
            }
        });
    }

    @Override
    public final void hideProgress() {
        String[] goToSomethingWentWrongFromRegister = RouteResolver.INSTANCE.goToSomethingWentWrongFromRegister();
        // No argument function is passed, so no payload is built.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromRegister, goToSomethingWentWrongFromRegister.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void render(final SizedValue errorValue) {
        String[] goToErrorScreenFromSsoRegister = RouteResolver.INSTANCE.goToErrorScreenFromSsoRegister();
        goToScreen(Arrays.copyOf(goToErrorScreenFromSsoRegister, goToErrorScreenFromSsoRegister.length), LaunchMode.STANDARD, null, null, new Function1() {
            @Override
            public final Object invoke(Object $this$goToScreen) {
                Intrinsics.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
                // The received error value itself becomes the payload, not a copy or wrapper.
                return errorValue;
            }
        });
    }
}
