package unnamed

/**
 * One input field of the fuel rewards registration form (FuelRewardsRegisterState's email, phone,
 * password and zip code fields), written from its readers: the screen sets the hint;
 * PasswordRegistrationViewModel builds each with its hint and no error (as DividerState).
 */
data class FormFieldState(
    @JvmField val hint: String,
    @JvmField val error: String? = null
)
