package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Collects [upstream] flow "sharing" it through [destination] according to the [SharingStarted] policy
 */
internal suspend fun <T> launchSharing(upstream: Flow<T>, destination: MutableSharedFlow<T>) {
    val started: SharingStarted = Eagerly
    val initialValue: Any? = NO_VALUE
    when (started) {
        Eagerly -> { // Shared without waiting for the first subscriber
            // Suspends until upstream completes, so this returns only after the upstream flow
            // ends.
            upstream.collect(destination)
        }
        Lazily -> { // Shared with the first subscriber
            destination.subscriptionCount.first { count -> count > 0 } // wait for first subscriber
            upstream.collect(destination)
        }
        else -> {
            // either WhileSubscribe or custom started policy
            val command = started.commandsFor(destination.subscriptionCount)
                .distinctUntilChanged()
            // collectLatest cancels the running upstream collection whenever a new distinct
            // command arrives.
            command.collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(destination)
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // Without an initial value the replay cache is emptied; otherwise the
                        // initial value is emitted so new subscribers receive it.
                        if (initialValue === NO_VALUE) {
                            destination.resetReplayCache()
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            destination.tryEmit(initialValue as T)
                        }
                    }

                    // collectLatest has already ended upstream collection here; replayed values
                    // stay.
                    SharingCommand.STOP -> {}
                }
            } // can be cancelled (!!STOP command for WhileSubscribed!!) and can re-collect upstream on new commands
        }
    }
}
