/*
 * Tests the PIN flow activity under Robolectric: its result when it has no flow, how back behaves
 * from the lock step, and the forgotten-PIN path through the SSO widget. The tests move the flow
 * in two ways, by setting states directly on the presenter and by tapping real buttons and then
 * idling the main looper. The argument-taking `start` stores "US" as the country in the settings
 * store before the activity is built from an intent carrying the action. The forgotten-PIN test
 * saves a session first, because the widget's login URL is built from its email. Each test ends by
 * clearing the auth session store and stopping Koin, so that the next test starts from an empty
 * session and a fresh Koin.
 */
package com.telnono.fireblade.presentation.pin.entryPoint;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.Collections;
import androidx.fragment.app.Fragment;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.fireblade.presentation.widget.SSOWidgetActivity;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.fireblade.presentation.widget.SSOWidgetResult;
import com.telnono.fireblade.presentation.pin.PinFlowNavigationState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.FilterBottomSheet;
import unnamed.PaymentsCreatePinFragment;
import unnamed.PinFlowAction;
import unnamed.PinFlowArgs;
import unnamed.SessionData;
import unnamed.SessionStore;
import unnamed.SettingsStore;
import unnamed.SsoConsents;
import unnamed.SsoLoyaltyEntity;
import unnamed.SsoPaymentsEntity;
import unnamed.SsoProfileData;
import unnamed.SsoWidgetState;

/**
 * Robolectric runs each test in a simulated Android environment with its own application instance.
 */
@RunWith(RobolectricTestRunner.class)
public class PinFlowActivityTest {
    /**
     * The stored session is cleared before Koin stops, so that no signed-in state carries over to
     * the next test.
     */
    @After
    public void endProcess() {
        new unnamed.AuthSessionStore().clearSession();
        GlobalContext.INSTANCE.stopKoin();
    }

    private PinFlowActivity start() {
        // Built without an intent, so no PinFlowArgs reach the activity.
        ActivityController<PinFlowActivity> controller = Robolectric.buildActivity(PinFlowActivity.class).setup();
        return controller.get();
    }

    /**
     * Shows that a flow with no setup leaves with RESULT_OK and no result intent, and not with a
     * cancel.
     */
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

    /**
     * Back from the lock screen goes back to the step that locked only from verify or change, and
     * in every other case it does nothing.
     */
    @Test
    public void backFromTheLockReturnsToTheStepThatLockedOnlyFromVerifyOrChange() {
        PinFlowActivity activity = start();
        PinFlowPresenter presenter = activity.getPresenter();
        // The states are set straight on the presenter, which moves the flow without any PIN
        // entry.
        presenter.setState(PinFlowNavigationState.CREATE_PIN);
        presenter.setState(PinFlowNavigationState.PIN_LOCKED_INTERNAL);
        activity.onBackPressed();
        // When the lock followed CREATE_PIN, back neither finishes the activity nor leaves the
        // lock.
        assertFalse(activity.isFinishing());

        presenter.setState(PinFlowNavigationState.VERIFY_PIN);
        presenter.setState(PinFlowNavigationState.PIN_LOCKED_INTERNAL);
        activity.onBackPressed();
        // When the lock followed VERIFY_PIN, back sets the state to VERIFY_PIN, and the assertion
        // that follows shows that the activity finishes as well.
        assertEquals(PinFlowNavigationState.VERIFY_PIN, presenter.state);
        assertTrue(activity.isFinishing());
    }

    /** The flow opened by the app (the US market stored) at the step its action names. */
    private PinFlowActivity start(PinFlowAction action) {
        // The key store is installed before the activity and its settings are used.
        DeviceKeyStore.install();
        // From Java, a Koin lookup needs the Kotlin class together with null for both the
        // qualifier and the parameters.
        SettingsStore settings = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        // Calling commit writes the stored country, and it is called before the activity that
        // reads it is built.
        settings.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinFlowActivity.class).putExtra("data", new PinFlowArgs(action));
        PinFlowActivity activity = Robolectric.buildActivity(PinFlowActivity.class, intent).setup().get();
        // The idle lets the presenter run the step that the action asks for before any state is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The locked screen's button is the flow's back (its presenter's), which ends a flow opened locked; it did not pop the step alone. */
    @Test
    public void theLockedScreensButtonEndsAFlowOpenedLocked() {
        // Opened with the Locked action, the flow starts at PIN_LOCKED_INITIAL.
        PinFlowActivity activity = start(PinFlowAction.Locked.INSTANCE);
        assertEquals(PinFlowNavigationState.PIN_LOCKED_INITIAL, activity.getPresenter().state);
        ((ViewGroup) activity.findViewById(R.id.shellStickyButtonsPrimaryButton)).getChildAt(0).performClick();
        // Because the flow began locked, the button's back finishes the whole activity with
        // RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /** A forgotten PIN: the reset dialog's login opens the SSO widget's PIN login page; once signed in, the flow asks for a new PIN. */
    @Test
    public void aForgottenPinLogsInThroughTheSsoWidgetAndThenCreatesANewPin() throws InterruptedException {
        PinFlowActivity activity = start(PinFlowAction.Verify.INSTANCE);
        // The session store is fetched under its named qualifier, and the flow reads the signed-in
        // user from it.
        SessionStore session = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SessionStore.class), QualifierKt.named("ssoMemoryDataSourceInstance"), null);
        // The profile's email is what the SSO widget's login URL carries later on.
        session.saveSettings(new SessionData("user-1", new SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
                new SsoPaymentsEntity(false), new SsoLoyaltyEntity(null), Collections.emptyList(), new SsoConsents(false, false, false, false, true)));
        activity.findViewById(R.id.usPaymentsEnterPinCodeForgotTextField).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The reset dialog is found among the child fragments of the flow's step fragments; if
        // none exists, sheet stays null and the next line throws.
        FilterBottomSheet sheet = null;
        for (Fragment step : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : step.getChildFragmentManager().getFragments()) {
                if (child instanceof FilterBottomSheet) sheet = (FilterBottomSheet) child;
            }
        }
        ((ViewGroup) sheet.getDialog().getWindow().getDecorView().findViewById(R.id.shellStickyButtonsPrimaryButton)).getChildAt(0).performClick();

        // The SSO widget is started for a result, so the flow can react to the sign-in outcome.
        ShadowActivity.IntentForResult login = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SSOWidgetActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(SSOWidgetFlow.LOGIN_FOR_PIN, ((SsoWidgetState) login.intent.getSerializableExtra("data")).flow);
        // While the widget is open, the flow waits in LOGIN_SSO.
        assertEquals(PinFlowNavigationState.LOGIN_SSO, activity.getPresenter().state);
        // The widget is built from the very intent the flow started, so it receives the same
        // LOGIN_FOR_PIN state.
        SSOWidgetActivity widget = Robolectric.buildActivity(SSOWidgetActivity.class, login.intent).setup().get();
        WebView page = widget.findViewById(R.id.ssoWidgetWebView);
        // This waits until the widget's WebView has been given a URL or the widget has given up
        // and finished.
        idleUntil(0, () -> Shadows.shadowOf(page).getLastLoadedUrl() != null || widget.isFinishing());
        assertFalse(widget.isFinishing());
        // The email is URL-encoded in the query, with "@" written as "%40", and lock=1 comes after
        // it.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().contains("/login?email=alex%40example.com&lock=1&"));

        // An OK result is fed back with no data intent, as if the widget had finished signing in.
        Shadows.shadowOf(activity).receiveResult(login.intent, SSOWidgetResult.REQUEST_OK.getResult(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PinFlowNavigationState.CREATE_PIN, activity.getPresenter().state);
        // The PIN-creation fragment is now the first fragment in the flow.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PaymentsCreatePinFragment);
    }
}
