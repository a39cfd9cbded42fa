package unnamed

/**
 * The coroutines flow collector under the app's name.
 */
typealias FlowCollector3<T> = kotlinx.coroutines.flow.FlowCollector<T>
