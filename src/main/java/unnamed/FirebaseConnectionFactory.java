/*
 * Keeps a StorageLayer configuration and a ConnectionExecutor, held as a ScheduledExecutorService,
 * both fixed at construction and exposed as final fields.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseConnectionFactory implements com.google.firebase.database.connection.a {
    public final StorageLayer config;
    public final ScheduledExecutorService executor;

    public FirebaseConnectionFactory(StorageLayer config, ConnectionExecutor executor) {
        this.config = config;
        this.executor = executor;
    }
}
