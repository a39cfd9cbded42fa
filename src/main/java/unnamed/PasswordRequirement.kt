package unnamed

import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText.ShellIconEditTextPasswordRequirement
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus
import com.telnono.fireblade.presentation.sso.model.PasswordRequirementStatusViewModel

/**
 * One rule a new password must meet (eight characters, a capital, a digit, a symbol): its text and
 * how it stands. PasswordRegistrationViewModel's RequirementState is the same row under other
 * names (requirementText, requirementState, checkRequirement).
 */
class PasswordRequirement(
    var status: PasswordRequirementStatusViewModel = PasswordRequirementStatusViewModel.NOT_CHECKED
) {
    var text: String = ""

    /**
     * A rule met is fulfilled; one not met shows as failed only when the progress is to show,
     * else as not checked yet.
     */
    fun setFulfilled(fulfilled: Boolean, updateProgressState: Boolean) {
        status = when {
            fulfilled -> PasswordRequirementStatusViewModel.FULFILLED
            updateProgressState -> PasswordRequirementStatusViewModel.NOT_FULFILLED
            else -> PasswordRequirementStatusViewModel.NOT_CHECKED
        }
    }
}

/** The rules as the password field lists them. */
fun List<PasswordRequirement>.toRequirementList(): List<ShellIconEditTextPasswordRequirement> =
    map { ShellIconEditTextPasswordRequirement(it.text, ShellIconEditTextPasswordRequirementStatus.valueOf(it.status.name)) }
