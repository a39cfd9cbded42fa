package unnamed

data class SsoRegistrationLoyaltyParams(
    @ek1("fr") val frParams: SsoRegistrationFRParams
)
