package unnamed

import com.urbanairship.UALog
import java.util.HashSet
import kotlin.concurrent.withLock

/**
 * Applies tag additions and removals to the manager's current tags.
 */
class TagEditBatch(
    val manager: ActionManager
) {
    val pendingAdds = HashSet<String>()
    val pendingRemoves = HashSet<String>()

    /**
     * The whole read-modify-write runs under the manager lock, so concurrent updates cannot drop
     * each other's tags.
     */
    fun updateTags(tagsToAdd: HashSet<String>, tagsToRemove: HashSet<String>) {
        manager.lock.withLock {
            // Bail out when the tag capability is not enabled.
            if (!manager.capabilities.hasCapability(32)) {
                UALog.w { "Unable to update tags, feature is disabled." }
                return
            }

            val tags = manager.currentTags().toMutableSet()
            // Adds are applied before removes, so a tag in both sets ends up removed.
            tags.addAll(tagsToAdd)
            tags.removeAll(tagsToRemove)

            manager.setTags(tags)
        }
    }
}
