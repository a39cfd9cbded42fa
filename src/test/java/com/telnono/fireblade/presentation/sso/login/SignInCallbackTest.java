/*
 * Checks how SignInCallback routes an SSO error result through LoginPresenter. presenter builds
 * the presenter with a proxy OnBoardingView, a real SsoErrorMapper, an SsoLoginNavigator on the
 * given activity, and a UseCaseInvoker. The proxy logs each method name to viewCalls and returns
 * false for boolean methods and null otherwise. loginStatus starts true so the test can see it
 * cleared, and Koin is stopped after the test.
 */
package com.telnono.fireblade.presentation.sso.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.SsoErrorResult;
import unnamed.LoginPresenter;
import unnamed.OnBoardingView;
import unnamed.SignInCallback;
import unnamed.SsoErrorMapper;
import unnamed.SsoErrorWrapper;
import unnamed.SsoLoginNavigator;
import unnamed.UseCaseInvoker;

/** The sign-in answer's routing (SignInCallback over LoginPresenter and the sign-in navigator). */
@RunWith(RobolectricTestRunner.class)
public class SignInCallbackTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private final List<String> viewCalls = new ArrayList<>();

    private LoginPresenter presenter(Activity activity) {
        OnBoardingView view = (OnBoardingView) Proxy.newProxyInstance(OnBoardingView.class.getClassLoader(),
                new Class<?>[]{OnBoardingView.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // The second and fourth constructor arguments are passed as null.
        LoginPresenter presenter = new LoginPresenter(view, null, new SsoErrorMapper(), null, new SsoLoginNavigator(activity), new UseCaseInvoker());
        presenter.loginStatus = true;
        return presenter;
    }

    @Test
    public void invalidCredentialsWithAttemptsLeftStayOnTheScreenAndMarkTheNextAttempt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPresenter presenter = presenter(activity);

        // The mapper has no display for invalid inputs: with three of four attempts left the screen shows its own error.
        new SignInCallback(presenter).invoke(new SsoErrorResult<>(
                new SsoErrorWrapper(400, SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, 1, 4, null, OtpType.SMS, null)));

        // The error must clear loginStatus and set invalidCredentials. The view calls must match
        // the expected list exactly, in order.
        assertFalse(presenter.loginStatus);
        assertTrue(presenter.invalidCredentials);
        assertEquals(List.of("hideLoading2", "showNextScreen", "showSplash"), viewCalls);
        // showNextScreen and showSplash go only to the proxy view, so the activity must have
        // started nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
