package unnamed

typealias LifecycleObserver = androidx.lifecycle.LifecycleObserver
