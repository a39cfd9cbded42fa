/*
 * Contract for one HTTP call that runs synchronously or by callback and supports cancel, clone and
 * timeout, plus a factory that creates calls.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall extends Cloneable {
    void cancel();

    HttpCall clone();

    void enqueue(HttpCallback callback);

    okhttp3.Response execute() throws IOException;

    boolean isCanceled();

    okhttp3.Request request();

    CallTimeout timeout();

    public interface CallFactory {
        RealHttpCall newCall(okhttp3.Request request);
    }
}
