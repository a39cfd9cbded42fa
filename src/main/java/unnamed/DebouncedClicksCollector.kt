/*
 * Exposes a view's clicks as a Flow of Unit, and removes the listener when collection ends.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Registering the listener replaces any click listener already set on the view, and awaitClose
 * later clears it to null.
 */
internal suspend fun View.debouncedClicks() = callbackFlow<Unit> {
    checkMainThread()
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}
