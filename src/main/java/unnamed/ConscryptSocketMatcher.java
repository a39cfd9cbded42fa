/*
 * Recognises SSL sockets whose class lives in the com.google.android.gms.org.conscrypt package and
 * builds adapters for them. createAdapter walks up the socket's superclasses to the class named
 * OpenSSLSocketImpl and wraps that class. If the walk finds no such class, createAdapter throws
 * AssertionError, so matchesSocket is the check that comes first.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketMatcher implements LazySocketAdapter.SocketAdapterFactory {
    public final String conscryptPackage;

    public ConscryptSocketMatcher() {
        this.conscryptPackage = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The appended dot means only classes inside that package or its subpackages match, not a
        // sibling package whose name merely begins the same way.
        return StringUtils2.startsWith(sslSocket.getClass().getName(), this.conscryptPackage + ".", false);
    }

    @Override
    public final SslSocketAdapter createAdapter(SSLSocket sslSocket) {
        Class<?> cls = sslSocket.getClass();
        Class<?> superclass = cls;
        // Walk up the hierarchy to the OpenSSLSocketImpl base class
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new OpenSslSocketAdapter(superclass);
    }
}
