package unnamed

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
