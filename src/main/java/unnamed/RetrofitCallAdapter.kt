/*
 * Turns one invocation of a Retrofit service method into its result. adapt builds an OkHttpCall
 * from the stored retrofit, callFactory and converter plus the call arguments, then passes it to
 * invokeCall, which each subclass implements. DirectCallAdapter returns whatever its CallAdapter
 * produces. The two suspend variants take the last argument as the coroutine Continuation, adapt
 * the call to Call<ResponseT>, and suspend until it finishes.
 */
package unnamed

import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

abstract class RetrofitCallAdapter<ResponseT, ReturnT>(
    val retrofit: Retrofit,
    val callFactory: HttpCall.Factory,
    val responseConverter: Converter<ResponseBody, ResponseT>
) : ServiceMethod<ReturnT>() {

    /**
     * Because adapt is final, subclasses can change only how the call is used, not how it is
     * built.
     */
    final override fun adapt(args: Array<Any?>, instance: Any?): Any? {
        val adaptedCallAdapter = OkHttpCall(this.retrofit, instance, args, this.callFactory, responseConverter)
        return this.invokeCall(adaptedCallAdapter, args)
    }

    abstract fun invokeCall(adaptedCallAdapter: OkHttpCall<ResponseT>, args: Array<Any?>): Any?

    class DirectCallAdapter<ResponseT, ReturnT>(
        retrofit: Retrofit,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, ReturnT>
    ) : RetrofitCallAdapter<ResponseT, ReturnT>(retrofit, callFactory, responseConverter) {

        override fun invokeCall(adaptedCallAdapter: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
            return this.callAdapter.adapt(adaptedCallAdapter)
        }
    }

    class SuspendUnitCallAdapter<ResponseT>(
        retrofit: Retrofit,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>,
        val isUnitBody: Boolean
    ) : RetrofitCallAdapter<ResponseT, Any?>(retrofit, callFactory, responseConverter) {

        val isNullable: Boolean = false

        override fun invokeCall(adaptedCallAdapter: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
            val call = this.callAdapter.adapt(adaptedCallAdapter)
            // A suspend function on the JVM receives its Continuation as the last parameter, so
            // args must not be empty.
            val continuation = args[args.size - 1] as Continuation<Any?>

            // Fatal VM errors are rethrown; every other failure is delivered through the continuation.
            return try {
                when {
                    // For the Unit case the call is cast to Call<Unit?> and sent down the nullable
                    // await path.
                    this.isUnitBody -> CallSuspendExtensions.awaitNullable(call as Call<Unit?>, continuation)
                    this.isNullable -> CallSuspendExtensions.awaitNullable(call, continuation)
                    else -> CallSuspendExtensions.await(call, continuation)
                }
            } catch (e: VirtualMachineError) {
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (e: Throwable) {
                CallSuspendExtensions.suspendAndThrow(e, continuation)
            }
        }
    }

    class SuspendCallAdapter<ResponseT>(
        retrofit: Retrofit,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    ) : RetrofitCallAdapter<ResponseT, Any?>(retrofit, callFactory, responseConverter) {

        override fun invokeCall(adaptedCallAdapter: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
            val call = this.callAdapter.adapt(adaptedCallAdapter)
            val continuation = args[args.size - 1] as Continuation<Any?>

            return try {
                // Wraps the intercepted continuation in a cancellable one. Cancelling the
                // coroutine then cancels the HTTP call through invokeOnCancellation.
                val i = CancellableContinuationImpl<Any?>(1, IntrinsicsJvm.intercepted(continuation))
                i.initCancellability()
                i.invokeOnCancellation { call.cancel() }
                // enqueue is asynchronous, so getResult usually returns the suspension marker, and
                // the coroutine resumes later through the continuation held by CallbackAdapter.
                call.enqueue(CallbackAdapter(i))
                i.getResult()
            } catch (e: Exception) {
                CallSuspendExtensions.suspendAndThrow(e, continuation)
            }
        }
    }
}
