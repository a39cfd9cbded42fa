package unnamed

/**
 * One input field's texts, written from its readers: the hint and the text under it (none when null).
 * The fuel rewards registration form (FuelRewardsRegisterState's email, phone, password and zip code fields):
 * the screen sets the hint; PasswordRegistrationViewModel builds each with its hint and no error (as DividerState).
 * The EV report-issue step two's notes field: its hint and assistive text.
 */
data class FormFieldState(
    @JvmField val hint: String,
    @JvmField val error: String? = null
)
