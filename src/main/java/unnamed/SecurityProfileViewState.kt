package unnamed

import com.telnono.fireblade.presentation.profiledetails.security.TwoFactorSmsState

/**
 * What the security profile screen shows: the two-factor (SMS) row, its info text, and the phone
 * row with its info text (shown while two-factor is on).
 */
data class SecurityProfileViewState(
    val twoFactorTitle: String,
    val twoFactorTrailingText: String,
    val twoFactorSmsState: TwoFactorSmsState,
    val infoText: String,
    val phoneTitle: String,
    val twoFactorEnabled: Boolean,
    val infoPhoneText: String,
)
