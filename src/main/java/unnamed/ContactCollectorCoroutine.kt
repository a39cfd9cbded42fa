package unnamed

import kotlinx.coroutines.CoroutineScope

class ContactCollectorCoroutine(private val contact: Contact) : suspend (CoroutineScope) -> Unit {

    /**
     * Consumes every element sent through the contact's queue channel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the channel is empty and ends only once it is closed.
        for (operation in contact.queue.channel) {
        }
    }
}
