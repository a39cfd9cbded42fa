package unnamed

/**
 * The signed-in user as the session stores keep it (AuthRepositoryImpl writes the same value to the
 * memory and the disk store); FlowConverter maps it to the domain's SsoUser.
 */
data class SessionData(
    @JvmField val uuid: String,
    @JvmField val profile: SsoProfileData,
    @JvmField val payments: SsoPaymentsEntity,
    @JvmField val loyalty: SsoLoyaltyEntity,
    @JvmField val partners: List<SsoPartnerEntity>,
    @JvmField val consents: SsoConsents
)
