/*
 * Task that hands the HTTP/2 settings held in a shared object reference to the connection's
 * listener, then returns -1. The reference is read when execute runs, not at construction, so
 * whatever it holds at that moment is delivered.
 */
package unnamed;

public final class Http2ConnectionTask extends Task2 {
    public final okhttp3.internal.http2.b connection;
    public final ObjectRef settingsHolder;

    public Http2ConnectionTask(String str, okhttp3.internal.http2.b bVar, ObjectRef objectRef) {
        super(str, true);
        this.connection = bVar;
        this.settingsHolder = objectRef;
    }

    @Override
    public final long execute() {
        okhttp3.internal.http2.b connection = this.connection;
        // Hands the received settings to the connection's listener.
        connection.b.a(connection, (Http2Settings) this.settingsHolder.element);
        return -1L;
    }
}
