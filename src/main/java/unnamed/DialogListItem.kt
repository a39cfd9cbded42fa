package unnamed

import java.io.Serializable

/** One row of a dialog's body list: its text and whether its box is checked. */
class DialogListItem(
    @JvmField val text: String?,
    @JvmField var isChecked: Boolean = false
) : Serializable
