package unnamed

/**
 * resumeWith receives either a value or a failure wrapped in Result.
 */
interface Continuation2<in T> {

    val context: Context2

    fun resumeWith(result: kotlin.Result<T>)
}
