package unnamed

/** Tracks sign-in for an account without a phone number. */
interface NoPhoneSignInTracking {
    fun trackSignInNoPhoneScreen()
    fun trackSsoSignInNoPhoneClick()
}
