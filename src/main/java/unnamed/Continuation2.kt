package unnamed

/**
 * Kotlin's Continuation under the name the app's use cases and coroutine copies take it by: the
 * continuation a suspending call resumes with its value or failure.
 */
interface Continuation2<in T> : kotlin.coroutines.Continuation<T>
