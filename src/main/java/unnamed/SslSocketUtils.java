package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketUtils {

    /**
     * Enables SSL session tickets on a socket
     * @param socket The SSL socket.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        // Android's SSLSockets requires API level 29 or higher.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
