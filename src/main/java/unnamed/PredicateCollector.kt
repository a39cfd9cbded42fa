package unnamed

/**
 * Stores the first value that matches the predicate and then aborts the flow.
 */
class PredicateCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val result: Ref.ObjectRef<T>
) : FlowCollector<T> {
    /**
     * Only the first matching value is kept, because throwing ends collection before later values
     * arrive.
     */
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            // The exception carries this collector so the caller can tell its own abort from
            // others.
            throw AbortFlowException(this)
        }
    }
}
