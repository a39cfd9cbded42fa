@file:JvmName("FlowConverter")
@file:JvmMultifileClass

package unnamed

/** The stored session's user as the domain's SsoUser (the stores keep no external system ids). */
fun SessionData.toLocalDeviceInfo(): SsoUser = SsoUser(
    uuid,
    SsoProfile(profile.firstName, profile.emailAddress, profile.phoneNumber, profile.metric, profile.avatarUrl, profile.udid, profile.securityOption, profile.mobile),
    EReceiptSettings(payments.eReceipt),
    LoyaltyInfo(loyalty.cardId),
    partners.map { SsoPartner(it.name, it.isActivated) },
    consents,
    null
)

/** A token exchange's answer as the sign-in's result; the token expires expiresIn seconds from now. */
fun SsoExchangeEntity.toLoginResult(): LoginResult = LoginResult(
    SsoUser(
        uuid,
        SsoProfile(profile.firstName, profile.emailAddress, profile.phoneNumber, profile.metric, profile.avatarUrl, profile.udid, profile.securityOption, profile.mobile),
        EReceiptSettings(payments.eReceipt),
        LoyaltyInfo(loyalty.cardId),
        partners,
        consents,
        externalSystemIds
    ),
    SsoToken(System.currentTimeMillis() + expiresIn * 1000L, accessToken, refreshToken)
)

/** A stored id token as the holder the use cases read. */
fun SsoIdTokenEntity.toContact(): IdTokenHolder = IdTokenHolder(idToken)
