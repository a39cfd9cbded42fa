package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

public final class OtpInfoDetailsBuilder implements KoinComponent {
    public static final OtpInfoDetailsBuilder INSTANCE = new OtpInfoDetailsBuilder();
    public static final LazyValue resourcesLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceProvider(INSTANCE));

    public static StringResolver getStrings() {
        return (StringResolver) resourcesLazy.getValue();
    }

    public static OtpInfoDetailsUiModel buildDetails(OtpInfoDetailsBuilder builder, String phoneNumber, Long countdownTimeMs, boolean showNumberInTitle, boolean showNumberInBody, int defaultsMask) {
        String title;
        String string;
        boolean z;
        Integer valueOf;
        String format;

        // Bits 4 and 8 of the mask request the default (true) value of the two flags
        if ((defaultsMask & 4) != 0) {
            showNumberInTitle = true;
        }
        if ((defaultsMask & 8) != 0) {
            showNumberInBody = true;
        }
        title = getStrings().getString(R.string.app_mfa_otp_info_details_title);
        valueOf = phoneNumber == null ? Integer.valueOf(R.drawable.ic_message) : null;
        string = phoneNumber == null ? getStrings().getString(R.string.app_mfa_otp_info_details_item1_body) : null;
        String string2 = getStrings().getString(R.string.app_mfa_otp_info_details_item2_body);
        String string3 = getStrings().getString(R.string.app_mfa_otp_info_details_item3_body);
        String string4 = getStrings().getString(R.string.app_mfa_otp_info_details_item4_body);
        z = countdownTimeMs == null && showNumberInBody;
        if (phoneNumber != null) {
            format = String.format(getStrings().getString(R.string.app_2fa_otp_info_details_resend_call_button), Arrays.copyOf(new Object[]{phoneNumber}, 1));
        } else {
            format = getStrings().getString(R.string.app_mfa_otp_info_details_resend_button);
        }
        String str2 = "";
        String countdownBodyCall;
        if (showNumberInTitle && countdownTimeMs != null) {
            if (phoneNumber != null) {
                countdownBodyCall = getStrings().getQuantityString(R.plurals.app_2fa_otp_info_details_resend_countdown_body_call, (int) (countdownTimeMs / 1000));
                if (countdownBodyCall == null) {
                    countdownBodyCall = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
                }
            } else {
                countdownBodyCall = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
            }
        } else {
            countdownBodyCall = "";
        }
        String format2 = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_resend_sms_button), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : null;
        if (phoneNumber != null) {
            if (!showNumberInTitle && countdownTimeMs != null) {
                str2 = getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, (int) (countdownTimeMs / 1000));
            }
        } else {
            str2 = null;
        }
        String format3 = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_divider1), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : getStrings().getString(R.string.app_mfa_otp_info_details_divider1);
        String format4 = phoneNumber != null ? String.format(getStrings().getString(R.string.app_2fa_otp_info_details_divider1_body), Arrays.copyOf(new Object[]{phoneNumber}, 1)) : getStrings().getString(R.string.app_mfa_otp_info_details_divider1_body);

        return new OtpInfoDetailsUiModel(title, valueOf, string, string2, string3, string4, z, format, countdownBodyCall, format2, str2, format3, format4, getStrings().getString(R.string.app_mfa_otp_info_details_divider2), getStrings().getString(R.string.app_mfa_otp_info_details_link));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
