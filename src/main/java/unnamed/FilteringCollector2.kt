package unnamed

class FilteringCollector2<T>(
    val delegate: FlowCollector3<InAppAction>
) : FlowCollector3<T> {
    override suspend fun emit(value: T) {
        // Only InAppAction.NoOp values reach the delegate; every other value is dropped.
        if (value is InAppAction.NoOp) {
            delegate.emit(value)
        }
    }
}
