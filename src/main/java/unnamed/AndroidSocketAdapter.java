/*
 * Adapts TLS sockets to Android's platform SSLSockets API. It reports whether a socket and the
 * running platform are supported, writes ALPN protocol names into the socket's SSL parameters
 * before the handshake, and reads back the negotiated protocol afterwards.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NewApi"})
public final class AndroidSocketAdapter implements TlsSocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final boolean isSupported() {
        SocketPlatform instance = SocketPlatform.instance;
        // True only on Android at API level 29 or later, where SSLSockets is available.
        return SocketPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // Null and the empty string both map to null, so callers see one value when no protocol
        // was negotiated.
        return applicationProtocol == null || applicationProtocol.equals("") ? null : applicationProtocol;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        try {
            Intrinsics.checkNotNullParameter(list, "protocols");
            try {
                // The socket is prepared through the shared helper before its parameters are read
                // and rewritten.
                SslSocketUtils.prepareSocket(sSLSocket);
                SSLParameters sSLParameters = sSLSocket.getSSLParameters();
                SocketPlatform instance = SocketPlatform.instance;
                // The protocol list is turned into names and copied into an array, replacing
                // whatever application protocols the parameters held.
                sSLParameters.setApplicationProtocols((String[]) SocketPlatform.Companion.alpnProtocolNames(list).toArray(new String[0]));
                sSLSocket.setSSLParameters(sSLParameters);
            } catch (IllegalArgumentException e) {
                // Platform argument errors become IOException, so they surface as I/O failures.
                throw new IOException("Android internal error", e);
            }
        } catch (Throwable error) {
            // Any throwable, including that IOException, is rethrown unchanged even though the
            // method declares no throws clause.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
