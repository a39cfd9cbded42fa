/*
 * Acts on a response map whose status sits under "s". On "ok" it resets D to zero. Any other
 * status clears s, sets t and logs the failure together with the detail under "d". Either way, g()
 * is then called on the connection when reconnectOnFinish was set.
 */
package unnamed;

import java.util.Map;

public final class AppCheckResponseHandler implements com.google.firebase.database.connection.e.f {
    public final com.google.firebase.database.connection.e connection;
    public final boolean reconnectOnFinish;

    public AppCheckResponseHandler(com.google.firebase.database.connection.e conn, boolean reconnect) {
        this.connection = conn;
        this.reconnectOnFinish = reconnect;
    }

    @Override
    public final void a(Map map) {
        com.google.firebase.database.connection.e connection = this.connection;
        String status = (String) map.get("s");
        // A map without "s" makes this throw a NullPointerException.
        if (status.equals("ok")) {
            connection.D = 0;
        } else {
            connection.s = null;
            connection.t = true;
            // Status "denied" with detail "expired" gives "App check failed: denied (expired)"; a
            // missing detail prints as "null".
            String message = "App check failed: " + status + " (" + ((String) map.get("d")) + ")";
            Object[] objArr = new Object[0];
            connection.y.a(null, message, objArr);
        }
        if (this.reconnectOnFinish) {
            connection.g();
        }
    }
}
