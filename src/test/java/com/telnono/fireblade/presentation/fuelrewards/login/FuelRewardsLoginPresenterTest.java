/*
 * Checks the login presenter (OwnerScreen) on its own. The view is a dynamic proxy that records
 * the name of each method called on it. The sign-in action is built with null, and navigation goes
 * through a plain Robolectric activity. Continuing with an empty password must call the view for
 * tracking and then for the empty-password error, in that order, and start no activity.
 */
package com.telnono.fireblade.presentation.fuelrewards.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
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
import unnamed.FuelRewardsLoginView;
import unnamed.FuelRewardsNavigator;
import unnamed.OwnerScreen;
import unnamed.RequestAction;
import unnamed.SsoErrorMapper;
import unnamed.UseCaseInvoker;

/** The Fuel Rewards login presenter (OwnerScreen) on its screen's continue button. */
@RunWith(RobolectricTestRunner.class)
public class FuelRewardsLoginPresenterTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anEmptyPasswordShowsItsErrorAndSendsNoSignIn() {
        List<String> viewCalls = new ArrayList<>();
        FuelRewardsLoginView view = (FuelRewardsLoginView) Proxy.newProxyInstance(FuelRewardsLoginView.class.getClassLoader(),
                new Class<?>[]{FuelRewardsLoginView.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    // A primitive boolean return cannot take null, so boolean methods get false;
                    // every other method, void included, gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestAction signIn = new RequestAction(null);
        OwnerScreen presenter = new OwnerScreen(view, signIn, new SsoErrorMapper(), new FuelRewardsNavigator(activity), new UseCaseInvoker());

        presenter.onPrimaryButtonClick("driver@example.com", "");

        // List.of compares exactly, so any extra view call or a different order fails the test.
        assertEquals(List.of("trackContinueTap", "showEmptyPasswordError"), viewCalls);
        // Nothing was navigated to: the presenter stopped before the sign-in.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
