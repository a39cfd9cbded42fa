package unnamed

import com.telnono.fireblade.presentation.profiledetails.security.SecurityProfileActivity

/**
 * Runs once the security profile's snackbar shows: a tag name, when given, is tracked as the
 * snackbar's event.
 */
class SecurityProfileSnackbarAction(
    private val activity: SecurityProfileActivity,
    private val tagName: String?,
) : ResultSupplier<UnitValue> {
    override fun invoke(): UnitValue {
        tagName?.let { activity.viewModel.trackSnackbar(it) }
        return UnitValue.INSTANCE
    }
}
