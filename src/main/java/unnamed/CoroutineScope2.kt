package unnamed

/**
 * A coroutine scope: the context its coroutines run in (the coroutines copy's CoroutineScope).
 */
interface CoroutineScope2 {
    val coroutineContext: Context2
}
