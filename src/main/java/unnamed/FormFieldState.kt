package unnamed

/**
 * A form field's texts as the EV report-issue step two shows its notes field: the hint (first) and the
 * helper text under it (second, none when null).
 */
data class FormFieldState(
    @JvmField val first: String,
    @JvmField val second: String?
)
