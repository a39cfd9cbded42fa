package unnamed

import com.telnono.b2c.designsystem.dialogs.ShellDialog

/** Reports a toggled row of the dialog's body list to the dialog's listener. */
class ItemToggleCallback(private val dialog: ShellDialog) : BinaryFunction<Int, Boolean, UnitValue> {
    override fun invoke(position: Int, checked: Boolean): UnitValue {
        dialog.shellDialogListener?.setRating(position, checked)
        return UnitValue.INSTANCE
    }
}
