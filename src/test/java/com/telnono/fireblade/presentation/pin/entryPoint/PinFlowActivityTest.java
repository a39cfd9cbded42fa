package com.telnono.fireblade.presentation.pin.entryPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.telnono.fireblade.presentation.pin.PinFlowNavigationState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PinFlowActivityTest {
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private PinFlowActivity start() {
        ActivityController<PinFlowActivity> controller = Robolectric.buildActivity(PinFlowActivity.class).setup();
        return controller.get();
    }

    @Test
    public void backWithoutAFlowFinishesWithAnEmptyResult() {
        PinFlowActivity activity = start();
        assertNull(activity.getPinFlowSetup());
        activity.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertNull(shadow.getResultIntent());
    }

    @Test
    public void backFromTheLockReturnsToTheStepThatLockedOnlyFromVerifyOrChange() {
        PinFlowActivity activity = start();
        PinFlowPresenter presenter = activity.getPresenter();
        presenter.setState(PinFlowNavigationState.CREATE_PIN);
        presenter.setState(PinFlowNavigationState.PIN_LOCKED_INTERNAL);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        presenter.setState(PinFlowNavigationState.VERIFY_PIN);
        presenter.setState(PinFlowNavigationState.PIN_LOCKED_INTERNAL);
        activity.onBackPressed();
        assertEquals(PinFlowNavigationState.VERIFY_PIN, presenter.state);
        assertTrue(activity.isFinishing());
    }
}
