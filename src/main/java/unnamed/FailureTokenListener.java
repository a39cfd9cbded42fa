/*
 * Failure callback for a token fetch made by a persistent database connection, tagged with the
 * attempt number it belongs to.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.logging.LogWrapper;

public final class FailureTokenListener implements OnFailureListener {
    public final PersistentConnectionImpl connection;
    public final long attempt;

    public FailureTokenListener(PersistentConnectionImpl connection, long attempt) {
        this.connection = connection;
        this.attempt = attempt;
    }

    @Override
    public final void onFailure(Exception exc) {
        PersistentConnectionImpl connection = this.connection;
        long currentAttempt = connection.currentGetTokenAttempt;
        long attempt = this.attempt;
        LogWrapper logger = connection.logger;
        // Only the latest attempt may act: a stale failure is just logged, so an older request
        // cannot disconnect a connection that began a newer fetch. The latest one sets
        // Disconnected before scheduling a reconnect.
        if (attempt == currentAttempt) {
            connection.connectionState = PersistentConnectionImpl.ConnectionState.Disconnected;
            logger.debug(null, "Error fetching token: " + exc);
            connection.tryScheduleReconnect();
            return;
        }
        logger.debug(null, "Ignoring getToken error, because this was not the latest attempt.");
    }
}
