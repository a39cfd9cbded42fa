package unnamed

import com.telnono.b2c.designsystem.button.ShellPrimaryButton

/**
 * DialogComponent's dialog under the names its callers give the arguments: the prompt, the primary
 * button's colour, and the primary and cancel actions.
 */
fun DialogComponent.createDialog(
    dialogContent: LocationPromptContent,
    labelColor: ShellPrimaryButton.ButtonType,
    doAction: () -> Unit,
    rejectAction: () -> Unit
): FilterBottomSheet =
    DialogComponent.createDialog(this, dialogContent, false, labelColor, ResultSupplier<Any> { doAction() }, ResultSupplier<Any> { rejectAction() }, 0)


/**
 * The same dialog under the EV home tab's names: the prompt, whether it animates in, the call to
 * action's colour and its click; the cancel button only closes it.
 */
fun DialogComponent.createDialog(
    model: LocationPromptContent,
    animate: Boolean,
    ctaButtonColor: ShellPrimaryButton.ButtonType,
    ctaClick: () -> Unit
): FilterBottomSheet =
    DialogComponent.createDialog(this, model, animate, ctaButtonColor, ResultSupplier<Any> { ctaClick() }, null, 16)
