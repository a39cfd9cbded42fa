/*
 * Receives the result of the SMS consent screen and pulls a six-digit code from the shared message
 * text. It hands that code to the OTP presenter's view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity;

import java.util.Iterator;

public final class SmsConsentHandler implements ValueCallback2 {

    public final SsoOtpLoginActivity activity;

    public SmsConsentHandler(SsoOtpLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValue(Object p1) {
        ActivityResultData it = (ActivityResultData) p1;
        int i = SsoOtpLoginActivity.INITIAL_STATE;
        SsoOtpLoginActivity activity = this.activity;
        Preconditions3.checkNotNullParameter(activity, "this$0");

        // A cancelled or empty result is ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            Intent data = it.data;
            if (data != null) {
                String otpValue = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                if (otpValue != null) {
                    OtpPresenter presenter = activity.getPresenter();
                    // The getClass() call only forces a NullPointerException on a null presenter.
                    presenter.getClass();

                    StringResolverHolder xQ2 = StringResolverHolder.INSTANCE;
                    xQ2.getClass();

                    // The message is split on spaces only, so punctuation stays attached. In "Code
                    // 123456." the token "123456." has seven characters and is skipped, while
                    // "123456 is your code" yields 123456.
                    Iterator iterator = Splitter.split(otpValue, new char[]{' '}).iterator();

                    // the code is the first six-digit token of the message
                    while (iterator.hasNext()) {

                        String text = (String) iterator.next();

                        // Once a six-digit token has been set, the loop returns, and if no token
                        // qualifies the view is left unchanged.
                        if (text.length() == 6 && TextUtils.isDigitsOnly(text)) {
                            if (text != null) {
                                presenter.view.setOtpCode(text);
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
    }
}
