/*
 * Task that, when run, removes one stream id from the HTTP/2 connection's pending push requests.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RemoveStreamTask extends TaskBase {
    public final int streamId;
    public final Http2Connection connection;
    public final ErrorCode errorCode;

    public RemoveStreamTask(final String name, final Http2Connection connection, final int streamId, final ErrorCode errorCode) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final long runOnce() {
        Preconditions3.checkNotNullParameter(this.errorCode, "errorCode");
        // Locks the connection itself, so the removal does not interleave with other code
        // synchronized on that connection.
        synchronized (this.connection) {
            this.connection.currentPushRequests.remove(this.streamId);
        }
        // Runs only once.
        return -1L;
    }
}
