/*
 * Flow collector adapter that casts each value to a nullable String and forwards only non-null
 * values to the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedNotNullCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as String?)?.let { collector.emit(it) }
    }
}
