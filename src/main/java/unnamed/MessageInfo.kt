/*
 * Pairs an optional sender with a message type. Equality requires the exact same class and
 * matching messageType, and the sender is ignored, so instances that differ only in sender are
 * equal.
 */
package unnamed

internal class MessageInfo constructor(
    val sender: Json?,
    val messageType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != MessageInfo::class.java) return false

        other as MessageInfo

        if (messageType != other.messageType) return false
        return true
    }

    override fun hashCode(): Int {
        return messageType.hashCode()
    }


}
