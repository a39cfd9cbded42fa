package com.telnono.fireblade.presentation.sso.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SsoOtpLoginActivity screen(String phone) {
        SsoOtpLoginActivity activity = Robolectric.buildActivity(SsoOtpLoginActivity.class,
                new Intent().putExtra("data", new SsoOtpLoginParams("otp-token", phone))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPhoneMakesItAnSmsCodeWithTheSendAgainLink() {
        SsoOtpLoginActivity activity = screen("***0100");

        assertFalse(activity.getPresenter().useEmailOtp);
        assertEquals(activity.getString(R.string.app_2fa_otp_body, "***0100"),
                activity.getBinding().otpLoginSubtitle.getText().toString());
        assertEquals(activity.getString(R.string.app_2fa_otp_trouble_link),
                activity.getBinding().otpLoginSendAgain.getText().toString());
    }

    @Test
    public void withoutAPhoneTheCodeComesByEmailAndAShortCodeIsNotChecked() {
        SsoOtpLoginActivity activity = screen(null);

        assertEquals(activity.getString(R.string.app_mfa_otp_body), activity.getBinding().otpLoginSubtitle.getText().toString());
        activity.getBinding().otpLoginCode.setText("12345");
        activity.getPresenter().verifyOtp();
        assertFalse(activity.getBinding().nextPrimaryButton.isEnabled());
        assertFalse(activity.getPresenter().codeSent);
    }

    @Test
    public void anSmsWhoseCodeEndsInAFullStopOrACancelledConsentLeavesTheCodeEmpty() {
        SsoOtpLoginActivity activity = screen("***0100");
        SmsConsentHandler handler = new SmsConsentHandler(activity);

        handler.onValue(new ActivityResultData(-1,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is 123456.")));
        handler.onValue(new ActivityResultData(Activity.RESULT_CANCELED,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Code 123456 expires")));
        assertEquals("", activity.code());
    }
}
