package unnamed

/** The loyalty program link error screen as its presenter drives it. */
interface LoyaltyProgramLinkErrorViewTranslator {
    fun showError(errorData: LoyaltyProgramLinkErrorParams)

    fun getErrorData(): LoyaltyProgramLinkErrorParams?
}
