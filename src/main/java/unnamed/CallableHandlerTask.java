/*
 * Runs the Callable and posts its result through the handler to the callback. Any Exception
 * becomes a null result, which the callback cannot tell apart from a returned null. All three
 * fields must be set before run.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class CallableHandlerTask<T> implements Runnable {
    public Callable<T> callable;
    public ValueConsumer<T> callback;
    public Handler handler;

    @Override // java.lang.Runnable
    public final void run() {
        Object call;
        try {
            call = this.callable.call();
        } catch (Exception ignored) {
            call = null;
        }
        // The callback must be a CallbackConsumer, or this cast throws ClassCastException.
        final ValueConsumer consumer = (CallbackConsumer) this.callback;
        final Object obj = call;
        // Delivers the result on the handler's thread
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                consumer.accept(obj);
            }
        });
    }
}
