package unnamed

/** The signed-in user as the memory session store (AuthSessionStore) holds it. */
data class SessionSnapshot(
    @JvmField val uuid: String,
    @JvmField val profile: ProfileDataSnapshot,
    @JvmField val payments: PaymentsSnapshot,
    @JvmField val loyalty: LoyaltyCardSnapshot,
    @JvmField val toggles: List<PartnerSnapshot>,
    @JvmField val consents: SsoConsentsSnapshot
)

/** The user's profile in the memory session store (no udid). */
data class ProfileDataSnapshot(
    @JvmField val firstName: String?,
    @JvmField val emailAddress: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val metric: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val securityOption: String?,
    @JvmField val mobile: String?
)

/** The user's payments settings in the memory session store. */
data class PaymentsSnapshot(@JvmField val enabled: Boolean)

/** The user's loyalty card in the memory session store. */
data class LoyaltyCardSnapshot(@JvmField val value: Any?)
