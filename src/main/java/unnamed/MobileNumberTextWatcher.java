package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;

/**
 * Formats the mobile number as it is typed for the market's country (the add-mobile screen's
 * field); written from its caller, SsoAddMobileActivity.
 */
public final class MobileNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    public MobileNumberTextWatcher(Context context, String countryCode) {
        super(countryCode);
    }
}
