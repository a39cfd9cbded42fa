/*
 * Robolectric tests of the one-time-code sign-in screen. screen() builds the activity from an
 * intent whose "data" extra carries a code token and either a masked phone or null, and the tests
 * then read the presenter's fields and the bound views. A null phone switches the screen to e-mail
 * codes, and a phone switches it to SMS codes. Two SMS paths are covered: results handed straight
 * to a consent handler, and a retriever broadcast that makes the activity start the consent screen
 * and read the consented message from that screen's result.
 */
package com.telnono.fireblade.presentation.sso.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ActivityResultData;
import unnamed.SmsConsentHandler;
import unnamed.SsoOtpLoginParams;

/**
 * The code sign-in screen as the app starts it (FirebladeApplication's Koin, the screens' module),
 * opened by the sign-in with the session's code token and the masked phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoOtpLoginActivityTest {

    @Before
    public void keyStore() {
        // Runs before every test, so the key store is in place before screen() creates any
        // activity.
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        // Koin keeps one global context per process; stopping it lets the next test's new
        // application start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SsoOtpLoginActivity screen(String phone) {
        // setup() drives the activity through create, start and resume, and the looper is then
        // idled so work posted during those steps has run before any check.
        SsoOtpLoginActivity activity = Robolectric.buildActivity(SsoOtpLoginActivity.class,
                new Intent().putExtra("data", new SsoOtpLoginParams("otp-token", phone))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPhoneMakesItAnSmsCodeWithTheSendAgainLink() {
        SsoOtpLoginActivity activity = screen("***0100");

        assertFalse(activity.getPresenter().useEmailOtp);
        // With a phone, the subtitle is the SMS body string formatted with that masked number,
        // here "***0100".
        assertEquals(activity.getString(R.string.app_2fa_otp_body, "***0100"),
                activity.getBinding().otpLoginSubtitle.getText().toString());
        assertEquals(activity.getString(R.string.app_2fa_otp_trouble_link),
                activity.getBinding().otpLoginSendAgain.getText().toString());
    }

    @Test
    public void withoutAPhoneTheCodeComesByEmailAndAShortCodeIsNotChecked() {
        SsoOtpLoginActivity activity = screen(null);

        assertEquals(activity.getString(R.string.app_mfa_otp_body), activity.getBinding().otpLoginSubtitle.getText().toString());
        // Five digits, one fewer than the six-digit codes the SMS tests use; the test expects
        // verifyOtp to refuse it.
        activity.getBinding().otpLoginCode.setText("12345");
        activity.getPresenter().verifyOtp();
        assertFalse(activity.getBinding().nextPrimaryButton.isEnabled());
        // Nothing is sent: the code stays editable.
        assertTrue(activity.getBinding().otpLoginCode.getBinding().editText.isEnabled());
        assertFalse(activity.getPresenter().codeSent);
    }

    @Test
    public void anSmsWhoseCodeEndsInAFullStopOrACancelledConsentLeavesTheCodeEmpty() {
        SsoOtpLoginActivity activity = screen("***0100");
        // The handler is fed results directly, with no broadcast and no started consent screen.
        SmsConsentHandler handler = new SmsConsentHandler(activity);

        // -1 is Activity.RESULT_OK, so only the full stop right after the code sets this message
        // apart from the one that is accepted below.
        handler.onValue(new ActivityResultData(-1,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is 123456.")));
        // A message that would otherwise match arrives under RESULT_CANCELED and must be ignored
        // too, so after both results the code is still empty.
        handler.onValue(new ActivityResultData(Activity.RESULT_CANCELED,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Code 123456 expires")));
        assertEquals("", activity.code());
    }

    /** Play services retrieved the SMS: its broadcast asks the user's consent to read it, and the consented message fills the code in. */
    @Test
    public void anSmsReadWithTheUsersConsentFillsTheCodeIn() {
        SsoOtpLoginActivity activity = screen("***0100");
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        activity.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.RESULT_SUCCESS)
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent), SmsRetriever.SEND_PERMISSION);
        // Idling delivers the broadcast to the activity's receiver, which is expected to start the
        // consent intent for a result.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), asked.intent.getAction());

        // The consented message starts with the code, and the test expects exactly those six
        // digits, "123456", in the field.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "123456 is your Shell code"));
        assertEquals("123456", activity.code());
    }
}
