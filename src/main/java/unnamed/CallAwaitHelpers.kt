/*
 * Bridges callback-based ApiCall requests into coroutines: each await function enqueues the call,
 * resumes the suspended caller from the ApiCallback, and cancels the call if the coroutine is
 * cancelled. Both turn a non-successful response into HttpErrorException and a transport failure
 * into the reported Throwable; awaitBody demands a non-null body, while awaitResponse lets null
 * through. cancelAndSuspend suspends the caller and leaves its resumption to a task on
 * DefaultDispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend extension that allows suspend usage on [ApiCall] objects.
 */
suspend fun <T : Any> ApiCall<T>.awaitBody(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        // Cancelling the coroutine also cancels the underlying call.
        cancel()
    }
    enqueue(object : ApiCallback<T> {
        override fun onResponse(call: ApiCall<T>, response: HttpResponse<T>) {
            if (response.isSuccessful()) {
                val body = response.body()
                if (body == null) {
                    // The Invocation tag supplies the service and method names for the message; !!
                    // throws NullPointerException if the request carries no such tag.
                    val invocation = call.request().tag(Invocation::class.java)!!
                    continuation.resumeWithException(KotlinNullPointerException("Response from " +
                          "${invocation.service().name}.${invocation.method().name} was null but response body type was declared as non-null"))
                } else {
                    continuation.resume(body)
                }
            } else {
                continuation.resumeWithException(HttpErrorException(response))
            }
        }

        override fun onFailure(call: ApiCall<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}
/**
 * Suspend extension that allows suspend usage on [ApiCall] objects.
 */
suspend fun <T : Any> ApiCall<T>.awaitResponse(): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        cancel()
    }
    enqueue(object : ApiCallback<T> {
        override fun onResponse(call: ApiCall<T>, response: HttpResponse<T>) {
            if (response.isSuccessful()) {
                // A successful response with no body resumes the caller with null instead of
                // failing.
                continuation.resume(response.body())
            } else {
                continuation.resumeWithException(HttpErrorException(response))
            }
        }

        override fun onFailure(call: ApiCall<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}

suspend fun Throwable.cancelAndSuspend(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    DefaultDispatcher.dispatch(continuation.context, ResumeTask(continuation, this))
    // Returning COROUTINE_SUSPENDED suspends the caller, which continues only when the dispatched
    // ResumeTask resumes the continuation.
    COROUTINE_SUSPENDED
}
