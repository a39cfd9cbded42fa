/*
 * Suspends until a Lifecycle reaches STARTED and returns at once if it already has. Otherwise a
 * one-shot observer's onStart resumes the continuation. The finally block removes the observer
 * whether the wait ends by resuming or by cancellation.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helpers to be used with [Lifecycle]
 */
object LifecycleUtils {
    /**
     * Awaits until a [lifecycle] has reached [Lifecycle.State.STARTED].
     */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        var observer: LifecycleObserver? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                observer = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        cont.resume(Unit)
                    }
                }

                // A newly added observer receives events up to the current state, so a start that
                // happens after the early check still resumes.
                lifecycle.addObserver(observer!!)
            }
        } finally {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
