package unnamed

/** A flow's collector, as the screens name the ones that draw their state. */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
