/*
 * A queued task that gives the connection's listener one new HTTP/2 stream. If the listener throws
 * IOException, the task logs the failure with the connection name and closes that stream with
 * PROTOCOL_ERROR. A second IOException during the close is ignored. Every path returns the same
 * -1.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ListenerNotifyTask extends QueuedTask {
    public final Http2Connection connection;
    public final StreamListener listener;

    public ListenerNotifyTask(String name, Http2Connection connection, StreamListener streamListener) {
        super(name, true);
        this.connection = connection;
        this.listener = streamListener;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.listener.onStream(this.listener);
            return -1;
        } catch (IOException e) {
            // The log message includes the connection name, so failures from different connections
            // can be told apart.
            StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
            sb.append(this.connection.connectionName);
            Platform.log(sb.toString(), 4, e);
            try {
                // Closing with PROTOCOL_ERROR ends a stream that the listener could not accept,
                // instead of leaving it open.
                this.listener.close(ErrorCode.PROTOCOL_ERROR, e);
                return -1;
            } catch (IOException unused) {
                return -1;
            }
        }
    }
}
