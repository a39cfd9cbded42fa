/*
 * Merges tag, attribute and subscription overrides for one channel from three sources: records in
 * an expiring cache, the app override looked up by channel ID, and the override looked up by the
 * resolved contact ID. channelOverrides copies the cache under its lock and keeps records whose
 * identifier matches the channel or the contact. It then appends the two provider results in that
 * order. Subscriptions from the contact side pass through toAppScopedTags, so only APP-scoped
 * entries reach the result.
 */
package unnamed

import com.urbanairship.contacts.Scope
import kotlin.concurrent.withLock

/**
 * Collects the tag, attribute and subscription overrides of a channel and its contact.
 */
public class AudienceOverridesProvider() {

    public var contactIdProvider: (suspend () -> String?)? = null
    public var appOverridesProvider: ((String) -> Subscriber.Channel?)? = null
    public var channelOverridesProvider: ((String) -> Subscriber.Contact?)? = null

    private val overridesCache = ExpiringCache<Record<*>>(executor = ExecutorContext.DEFAULT)

    /**
     * Resolves the audience overrides.
     *
     * @param channelId The channel ID.
     * @param contactId The contact ID.
     */
    public suspend fun channelOverrides(channelId: String, contactId: String?): Subscriber.Channel {
        // Separate all the properties
        var tags: MutableList<ChannelOverride> = mutableListOf()
        var attributes: MutableList<AttributeOverride> = mutableListOf()
        var subscriptions: MutableList<ChannelTagOverride>? = mutableListOf()

        // Get all of the local and global provided overrides
        val resolvedContactId = contactId ?: contactIdProvider?.invoke()
        val appOverride = appOverridesProvider?.invoke(channelId)
        val channelOverride = resolvedContactId?.let { channelOverridesProvider?.invoke(it) }
        // Expired entries are dropped and the values are copied inside the lock, so the merge
        // below works on a snapshot without holding the lock.
        val list: List<Record<*>> = overridesCache.lock.withLock {
            overridesCache.removeExpired()
            overridesCache.values.map { it.value }
        }
        list.forEach { override ->
            when (override.overrides) {
                is Subscriber.Channel -> {
                    if (override.identifier == channelId) {
                        override.overrides.tags?.let { tags.addAll(it) }
                        override.overrides.attributes?.let { attributes.addAll(it) }
                        override.overrides.subscriptions?.let { subscriptions?.addAll(it) }
                    }
                }

                is Subscriber.Contact -> {
                    if (override.identifier == resolvedContactId) {
                        override.overrides.tags?.let { tags.addAll(it) }
                        override.overrides.attributes?.let { attributes.addAll(it) }
                        override.overrides.subscriptions?.let { subscriptions?.addAll(it.toAppScopedTags()) }
                    }
                }
            }
        }
        // Provider results come after cache records: cached channel tags [a], contact tags [b] and
        // app tags [c] give [a, b, c], with the first two in cache order.
        appOverride?.tags?.let { tags.addAll(it) }
        appOverride?.attributes?.let { attributes.addAll(it) }
        appOverride?.subscriptions?.let { subscriptions?.addAll(it) }

        channelOverride?.tags?.let { tags.addAll(it) }
        channelOverride?.attributes?.let { attributes.addAll(it) }
        channelOverride?.subscriptions?.let { subscriptions?.addAll(it.toAppScopedTags()) }

        // Empty lists become null, so a channel with no matching overrides gets all three fields
        // null.
        return Subscriber.Channel(
            tags = tags.ifEmpty { null },
            attributes = attributes.ifEmpty { null },
            subscriptions = subscriptions?.ifEmpty { null })
    }

    /**
     * Converts list of Contact tag overrides into ChannelTagOverride list with scope filtering.
     */
    private fun List<ContactOverrideEntry>.toAppScopedTags(): MutableList<ChannelTagOverride> {
        // Entries with a scope other than Scope.APP are dropped: three entries scoped APP, other,
        // APP give two ChannelTagOverride values, each keeping its action, listId and timestamp.
        val outList: MutableList<ChannelTagOverride> = mutableListOf()

        for (item in this) {
            val appScopedItem =
                if (item.scope == Scope.APP) ChannelTagOverride(item.action, item.listId, item.timestamp) else null

            appScopedItem?.let { outList.add(it) }
        }
        return outList
    }

    private data class Record<T : Subscriber>(val identifier: String, val overrides: T)
}
