/*
 * Background task that cancels a pushed HTTP/2 stream by writing RST_STREAM with CANCEL, then
 * drops the stream id from the connection's pending push requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RstStreamTask extends Task2 {
    public final Http2Connection connection;

    public final int streamId;

    public final List requestHeaders;

    public RstStreamTask(String name, Http2Connection connection, int streamId, List requestHeaders) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final long execute() {
        this.connection.pushObserver.getClass();
        List list = this.requestHeaders;
        Preconditions3.checkNotNullParameter(list, "requestHeaders");
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The map is changed under the connection's lock. If the write throws IOException, the
            // id is not removed and the error is swallowed.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
