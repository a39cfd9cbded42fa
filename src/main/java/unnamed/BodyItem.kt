package unnamed

import java.io.Serializable

/**
 * A section of a dialog's body list: an optional title over its rows. An empty title draws a
 * plain divider line, no title nothing.
 */
class BodyItem(
    @JvmField val title: String?,
    @JvmField val values: ArrayList<DialogListItem>
) : Serializable
