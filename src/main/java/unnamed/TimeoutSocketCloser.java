/*
 * Serves as the timeout hook for socket I/O. When the deadline passes it closes the socket to
 * abort blocked reads or writes, and it reports timeouts as SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends AsyncTimeoutBase {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The cause is attached only when present, so stack traces keep the underlying error.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        // A failure to close is logged, not thrown. An AssertionError is swallowed only when
        // ReflectionHelper recognises it as a getsockname failure, and any other AssertionError is
        // rethrown.
        try {
            socket.close();
        } catch (Exception e) {
            OkioLogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            if (!ReflectionHelper.isGetsockNameFailure(e2)) {
                throw e2;
            }
            OkioLogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }
}
