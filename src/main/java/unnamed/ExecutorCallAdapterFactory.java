/*
 * Call-adapter factory that accepts only parameterized ApiCall return types. It wraps each call so
 * that asynchronous results reach the caller through a chosen executor. get picks the response
 * type and the executor, and ExecutorCall decorates the underlying call: enqueue callbacks are
 * re-dispatched, while the synchronous members go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends ResponseAdapter.Factory {
    public final Executor callbackExecutor;

    public static final class ExecutorCall<T> implements ApiCall<T> {
        public final Executor callbackExecutor;
        public final ApiCall<T> delegate;

        public ExecutorCall(Executor callbackExecutor, ApiCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public final void enqueue(final ApiCallback<T> callback) {
            // Both outcomes are handed to callbackExecutor instead of running on the delegate's
            // callback thread; the caller's callback is invoked only from the dispatched
            // runnables.
            this.delegate.enqueue(new ApiCallback<T>() {

                @Override // unnamed.ApiCallback
                public final void onResponse(ApiCall<T> call, HttpResponse<T> response) {
                    ExecutorCall.this.callbackExecutor.execute(new SuccessDispatch(this, callback, response));
                }

                @Override // unnamed.ApiCallback
                public final void onFailure(ApiCall<T> call, Throwable t) {
                    ExecutorCall.this.callbackExecutor.execute(new FailureDispatch(this, callback, t));
                }
            });
        }

        @Override
        public final okhttp3.l request() {
            return this.delegate.request();
        }

        /**
         * Runs synchronously on the calling thread, with no executor hop.
         */
        @Override
        public final HttpResponse<T> execute() throws IOException {
            return this.delegate.execute();
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public final ApiCall<T> clone() {
            // Clones the delegate but shares the executor, so the copy dispatches its callbacks
            // the same way.
            return new ExecutorCall<>(this.callbackExecutor, this.delegate.clone());
        }
    }

    public ExecutorCallAdapterFactory(MainThreadExecutor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override // ResponseAdapter.Factory
    public final ResponseAdapter get(Type returnType, Annotation[] annotations) {
        // Returning null declines any return type whose raw class is not ApiCall.
        if (ReflectionTypes.getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // The response type is the upper bound of the first type argument, so ApiCall<?
            // extends Foo> yields Foo; methods carrying RuntimeMethodMarker get a null executor
            // instead.
            return new ExecutorCallAdapter(ReflectionTypes.getParameterUpperBound(0, (ParameterizedType) returnType), ReflectionTypes.isAnnotationPresent(annotations, RuntimeMethodMarker.class) ? null : this.callbackExecutor);
        }
        // A raw ApiCall has no type argument to read, so it is rejected.
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
