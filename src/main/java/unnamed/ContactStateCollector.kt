package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

// Reacts to each distinct, non-null contact id update.
internal suspend fun Contact.collectContactState() {
    // Suspends the caller until the contact id update flow completes.
    FlowAdapter(contactManager.contactIdUpdates)
        .mapNotNull { it?.contactId }
        .distinctUntilChanged()
        .collect {
            changeNotifier.dispatch(2)
        }
}
