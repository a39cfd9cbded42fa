/*
 * A Robolectric test of the terms screen built straight from a TermsAndPrivacyScreenParams extra
 * under "data", with Koin already running. It checks the heading, the body, and the accept
 * button's visibility and label, then clicks the button. It then resolves
 * TermsAcceptanceInteractor from the same global Koin and checks the recorded acceptance, the
 * RESULT_OK result and that the activity is finishing. tearDown stops Koin.
 */
package com.telnono.fireblade.presentation.termsandprivacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.TermsAcceptanceInteractor;
import unnamed.TermsAndPrivacyScreenParams;

/**
 * The terms screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened
 * with the terms the user is asked to accept.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPrivacyActivityTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void termsToAcceptShowWithTheAcceptButtonAndAcceptingRecordsItAndReturnsOk() {
        TermsAndPrivacyActivity activity = Robolectric.buildActivity(TermsAndPrivacyActivity.class, new Intent().putExtra("data",
                new TermsAndPrivacyScreenParams("Subscription terms", "<p>Monthly price</p>", LegalScreen.TERMS_CONDITIONS, false, true, 0))).setup().get();
        ShellPrimaryButton accept = activity.findViewById(R.id.acceptTermsAndConditionsButton);

        assertEquals("Subscription terms", ((ShellTextView) activity.findViewById(R.id.termsAndPrivacyHeadingText)).getText().toString());
        // The HTML body renders without its tags, and trim() drops the whitespace the paragraph
        // leaves around "Monthly price".
        assertEquals("Monthly price", ((ShellTextView) activity.findViewById(R.id.termsAndPrivacyBodyText)).getText().toString().trim());
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertEquals(activity.getString(R.string.cw_subscription_price_update_tc_button), accept.getText());

        // The click goes to the button's first child, not to the wrapper.
        accept.getChildAt(0).performClick();
        // Koin's lookup from Java takes the Kotlin class, with no qualifier and no parameters.
        TermsAcceptanceInteractor terms = (TermsAcceptanceInteractor) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(TermsAcceptanceInteractor.class), null, null);
        // This is read right after the click without idling the looper, so the state flow's
        // current value must already be TRUE.
        assertEquals(Boolean.TRUE, ((StateFlow<?>) terms.termsAcceptanceState()).getValue());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
