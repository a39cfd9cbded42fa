/*
 * Assembles the UI model for the one-time-password info details screen from string resources read
 * through a lazily fetched StringResolver. The phone number selects between two variants. With a
 * number, several texts are formatted with it and a primary button text is set. Without one, the
 * first item gets a message icon and body text, the generic resend and divider texts are used, and
 * secondaryCountdownText is null. A countdown given in milliseconds drives plural countdown texts,
 * counted in whole seconds.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

public final class OtpInfoDetailsBuilder implements KoinComponent {
    public static final OtpInfoDetailsBuilder INSTANCE = new OtpInfoDetailsBuilder();
    /**
     * The resolver is fetched once, on the first getStrings call, under synchronized
     * initialization.
     */
    public static final LazyValue resourcesLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceProvider(INSTANCE));

    public static StringResolver getStrings() {
        return (StringResolver) resourcesLazy.getValue();
    }

    /**
     * For example, a defaultsMask of 12 (4 | 8) forces both flags to true whatever values were
     * passed in.
     */
    public static OtpInfoDetailsUiModel buildDetails(OtpInfoDetailsBuilder builder, String phoneNumber, Long countdownTimeMs, boolean showNumberInTitle, boolean showNumberInBody, int defaultsMask) {
        String title;
        String item1Title;
        boolean buttonEnabled;
        Integer item1Icon;
        String secondaryButtonText;

        // Bits 4 and 8 of the mask request the default (true) value of the two flags
        if ((defaultsMask & 4) != 0) {
            showNumberInTitle = true;
        }
        if ((defaultsMask & 8) != 0) {
            showNumberInBody = true;
        }
        title = getStrings().getString(R.string.app_mfa_otp_info_details_title);
        // The first item's icon and text appear only when no phone number is given.
        item1Icon = phoneNumber == null ? Integer.valueOf(R.drawable.ic_message) : null;
        item1Title = phoneNumber == null ? getStrings().getString(R.string.app_mfa_otp_info_details_item1_body) : null;
        String item2Title = getStrings().getString(R.string.app_mfa_otp_info_details_item2_body);
        String item3Title = getStrings().getString(R.string.app_mfa_otp_info_details_item3_body);
        String item4Title = getStrings().getString(R.string.app_mfa_otp_info_details_item4_body);
        // The button is enabled only when no countdown is running and showNumberInBody is true.
        buttonEnabled = countdownTimeMs == null && showNumberInBody;
        if (phoneNumber != null) {
            // The one-element array supplies the phone number as the format's only argument;
            // String.format uses the default locale.
            secondaryButtonText = String.format(getStrings().getString(R.string.app_2fa_otp_info_details_resend_call_button), Arrays.copyOf(new Object[]{phoneNumber}, 1));
        } else {
            secondaryButtonText = getStrings().getString(R.string.app_mfa_otp_info_details_resend_button);
        }
        String secondaryCountdownText = "";
        String countdownBodyCall;
        // countdownBodyCall stays empty unless showNumberInTitle is set and a countdown exists.
        // The count is whole seconds, so 45900 ms gives a quantity of 45.
        if (showNumberInTitle && countdownTimeMs != null) {
            if (phoneNumber != null) {
                countdownBodyCall = getStrings().getQuantityString(R.plurals.app_2fa_otp_info_details_resend_countdown_body_call, (int) (countdownTimeMs / 1000));
                // When the call-specific plural resolves to null, the generic countdown plural is
                // used instead.
                if (countdownBodyCall == null) {
                    countdownBodyCall = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
                }
            } else {
                countdownBodyCall = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
            }
        } else {
            countdownBodyCall = "";
        }
        String primaryButtonText = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_resend_sms_button), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : null;
        // With a number, the countdown goes into secondaryCountdownText only when the title does
        // not show it; otherwise that text stays empty.
        if (phoneNumber != null) {
            if (!showNumberInTitle && countdownTimeMs != null) {
                secondaryCountdownText = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
            }
        } else {
            secondaryCountdownText = null;
        }
        String subtitle = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_divider1), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : getStrings().getString(R.string.app_mfa_otp_info_details_divider1);
        String description = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_divider1_body), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : getStrings().getString(R.string.app_mfa_otp_info_details_divider1_body);

        return new OtpInfoDetailsUiModel(title, item1Icon, item1Title, item2Title, item3Title, item4Title, buttonEnabled, secondaryButtonText, countdownBodyCall, primaryButtonText, secondaryCountdownText, subtitle, description, getStrings().getString(R.string.app_mfa_otp_info_details_divider2), getStrings().getString(R.string.app_mfa_otp_info_details_link));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
