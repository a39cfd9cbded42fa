package unnamed

/**
 * The sign-in use case's answer (CouponConfigFetchUseCase): whether the billing registration went
 * through, the billing agreement's id when it did, and the signed-in user.
 */
data class ConfigFetchResult(
    @JvmField val isRegistered: Boolean,
    @JvmField val agreementId: String?,
    @JvmField val user: SsoUser
)
