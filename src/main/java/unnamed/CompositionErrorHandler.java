/*
 * Handles a composition loading failure that arrives as a plain Object. Network and I/O style
 * errors are passed to LottieLogger.warnOnceWithThrowable as a warning, and every other throwable
 * is rethrown.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements TaskListener {
    @Override // unnamed.TaskListener
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        ThreadLocal localCache = RenderUtils.localCache;
        // Socket, closed channel, interrupted I/O, protocol, SSL, unknown host and unknown service
        // errors fall through to the warning. Anything else, including a null argument, becomes
        // the cause of the thrown IllegalStateException.
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", error);
        }
        LottieLogger.warnOnceWithThrowable("Unable to load composition.", error);
    }
}
