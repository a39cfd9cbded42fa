/*
 * Adapts OkHttp's TLS socket setup to Conscrypt sockets. The static factory claims a socket only
 * when Conscrypt support is available and the socket is a Conscrypt one. The adapter then enables
 * session tickets and sets application protocol names on matching sockets, and later reads back
 * the negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketAdapter {
  public static final DeferredAdapter.SocketAdapterFactory socketAdapterFactory = 
      new DeferredAdapter.SocketAdapterFactory() {
        @Override
        public final boolean matchesSocket(final SSLSocket sSLSocket) {
          boolean supported = ConscryptSupport.supported;
          return ConscryptSupport.Companion.isSupported() && Conscrypt.isConscrypt(sSLSocket);
        }

        @Override
        public final TlsSocketAdapter buildAdapter(final SSLSocket sSLSocket) {
          return new ConscryptSocketAdapter();
        }
      };

  @Override
  public final boolean matchesSocket(final SSLSocket sSLSocket) {
    return Conscrypt.isConscrypt(sSLSocket);
  }

  @Override
  public final boolean isSupported() {
    boolean supported = ConscryptSupport.supported;
    return ConscryptSupport.supported;
  }

  @Override
  public final void configureSocket(
      final SSLSocket sSLSocket, final String str, final List<? extends Protocol> list
  ) {
    Preconditions3.checkParameterNotNull(list, "protocols");
    // Sockets from other providers are left untouched, but the protocol list must still be
    // non-null.
    if (matchesSocket(sSLSocket)) {
      final String[] protocolsArray;
      Conscrypt.setUseSessionTickets(sSLSocket, true);
      final PlatformSupport converter = PlatformSupport.current;
      // The Protocol values become a String array, which is the form setApplicationProtocols
      // takes.
      protocolsArray = (String[]) PlatformSupport.Companion.protocolNames(list)
                                .toArray(new String[0]);
      Conscrypt.setApplicationProtocols(sSLSocket, protocolsArray);
    }
  }

  @Override
  public final String getSelectedProtocol(final SSLSocket sSLSocket) {
    String applicationProtocol;
    // Returns null for non-Conscrypt sockets, and otherwise Conscrypt's own answer, which can be
    // null when no protocol was negotiated.
    if (matchesSocket(sSLSocket)) {
      applicationProtocol = Conscrypt.getApplicationProtocol(sSLSocket);
    } else {
      applicationProtocol = null;
    }
    return applicationProtocol;
  }
}
