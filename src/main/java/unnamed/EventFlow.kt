package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A view model's one-off events as its screen collects them: a read-only flow over an
 * [EventChannel], each event going to one collector.
 */
class EventFlow<T>(flow: Flow<T>) : Flow<T> by flow
