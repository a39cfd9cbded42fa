/*
 * Routes the SSO login flow to its follow-up screens. Each navigate method fetches route segments
 * from RouteResolver, copies them and calls the inherited goToScreen with STANDARD launch mode and
 * two null arguments. Where the screen needs data, it also passes one of the nested argument
 * lambdas. Those lambdas null-check their receiver, otherwise ignore it, and return the payload:
 * the error itself, OTP login params, a flow builder or verify-email params. The context passed in
 * is returned by getContext.
 */
package unnamed;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import android.content.Context;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class SsoLoginNavigator extends BaseNavigator implements LoginDisplay {
    public final Context context;

    public SsoLoginNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void navigateToAccountLockedScreen() {
        String[] goToAccountLockedScreenFromSsoLogin = RouteResolver.INSTANCE.goToAccountLockedScreenFromSsoLogin();
        // Arrays.copyOf hands goToScreen a fresh array, so changes made to it do not reach the
        // array returned by the resolver.
        goToScreen(Arrays.copyOf(goToAccountLockedScreenFromSsoLogin, goToAccountLockedScreenFromSsoLogin.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToErrorScreen(SizedValue sizedValue) {
        String[] goToErrorScreenFromLogin = RouteResolver.INSTANCE.goToErrorScreenFromLogin();
        goToScreen(Arrays.copyOf(goToErrorScreenFromLogin, goToErrorScreenFromLogin.length), LaunchMode.STANDARD, null, null, new ErrorScreenArguments(sizedValue));
    }

    @Override
    public final void navigateToInvalidCredentialsScreen() {
        String[] goToInvalidCredentialsScreenFromSsoLogin = RouteResolver.INSTANCE.goToInvalidCredentialsScreenFromSsoLogin();
        goToScreen(Arrays.copyOf(goToInvalidCredentialsScreenFromSsoLogin, goToInvalidCredentialsScreenFromSsoLogin.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToNoInternetConnectionScreen() {
        String[] goToNoInternetConnectionScreenFromSsoLogin = RouteResolver.INSTANCE.goToNoInternetConnectionScreenFromSsoLogin();
        goToScreen(Arrays.copyOf(goToNoInternetConnectionScreenFromSsoLogin, goToNoInternetConnectionScreenFromSsoLogin.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToOtpScreen(final String optToken, final String detail) {
        // Only optToken is checked; detail may be null and is carried into the OTP params as is.
        Preconditions3.checkNotNullParameter(optToken, "optToken");
        String[] goToOtpScreenFromLogin = RouteResolver.INSTANCE.goToOtpScreenFromLogin();
        goToScreen(Arrays.copyOf(goToOtpScreenFromLogin, goToOtpScreenFromLogin.length), LaunchMode.STANDARD, null, null, new OtpScreenArguments(optToken, detail));
    }

    @Override
    public final void navigateToSomethingWentWrongScreen() {
        String[] goToSomethingWentWrongFromSsoLogin = RouteResolver.INSTANCE.goToSomethingWentWrongFromSsoLogin();
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromSsoLogin, goToSomethingWentWrongFromSsoLogin.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToSsoWidget(final SSOWidgetFlow sSOWidgetFlow) {
        Preconditions3.checkNotNullParameter(sSOWidgetFlow, "ssoWidgetFlow");
        String[] goToSsoWidgetFromSsoLogin = RouteResolver.INSTANCE.goToSsoWidgetFromSsoLogin();
        goToScreen(Arrays.copyOf(goToSsoWidgetFromSsoLogin, goToSsoWidgetFromSsoLogin.length), LaunchMode.STANDARD, null, null, new SsoWidgetArguments(sSOWidgetFlow));
    }

    @Override
    public final void navigateBackToLogin() {
        String[] goToLoginScreen = RouteResolver.INSTANCE.goToLoginScreen();
        goToScreen(Arrays.copyOf(goToLoginScreen, goToLoginScreen.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void navigateToVerifyEmailScreen(final String email) {
        Preconditions3.checkNotNullParameter(email, "email");
        String[] goToVerifyEmailScreenFromSsoLogin = RouteResolver.INSTANCE.goToVerifyEmailScreenFromSsoLogin();
        goToScreen(Arrays.copyOf(goToVerifyEmailScreenFromSsoLogin, goToVerifyEmailScreenFromSsoLogin.length), LaunchMode.STANDARD, null, null, new VerifyEmailArguments(email));
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Argument lambda for the error screen; returns the stored error value unchanged on each call.
     */
    public static final class ErrorScreenArguments extends Lambda implements ValueCallback3 {
        public final SizedValue error;

        public ErrorScreenArguments(SizedValue error) {
            super(1);
            this.error = error;
        }

        @Override
        public final Object invoke(Object obj) {
            Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
            return error;
        }
    }

    /**
     * Argument lambda for the OTP screen; each invoke builds a new SsoOtpLoginParams from the
     * stored token and detail.
     */
    public static final class OtpScreenArguments extends Lambda implements ValueCallback3 {
        public final String optToken;
        public final String detail;

        public OtpScreenArguments(String optToken, String detail) {
            super(1);
            this.optToken = optToken;
            this.detail = detail;
        }

        @Override
        public final Object invoke(Object obj) {
            Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
            return new SsoOtpLoginParams(optToken, detail);
        }
    }

    /**
     * Argument lambda for the SSO widget screen; each invoke returns a new FlowBuilder with the
     * stored flow set on it.
     */
    public static final class SsoWidgetArguments extends Lambda implements ValueCallback3 {
        public final SSOWidgetFlow flow;

        public SsoWidgetArguments(SSOWidgetFlow flow) {
            super(1);
            this.flow = flow;
        }

        @Override
        public final Object invoke(Object obj) {
            Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
            // The builder is created first and the flow set afterwards, so the returned builder
            // always carries the stored flow.
            FlowBuilder flowBuilder = new FlowBuilder(null, 3);
            flowBuilder.setFlow(flow);
            return flowBuilder;
        }
    }

    /**
     * Argument lambda for the verify-email screen; each invoke returns SsoVerifyEmailParams with
     * the stored email and a fixed true flag.
     */
    public static final class VerifyEmailArguments extends Lambda implements ValueCallback3 {
        public final String email;

        public VerifyEmailArguments(String email) {
            super(1);
            this.email = email;
        }

        @Override
        public final Object invoke(Object obj) {
            Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
            return new SsoVerifyEmailParams(email, true);
        }
    }
}
