/*
 * Contract for one HTTP call that yields an HttpResponse of T: it can be run synchronously,
 * enqueued with a callback, canceled or cloned, and it exposes its okhttp3 request.
 */
package unnamed;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall<T> clone();

    HttpResponse<T> execute() throws IOException;

    boolean isCanceled();

    void enqueue(HttpCallback<T> callback);

    okhttp3.Request request();
}
