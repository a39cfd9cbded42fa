/*
 * An immutable holder for the values one database instance is built from. Every field is final and
 * is assigned exactly once in the constructor, with no checks, so nulls are kept as given.
 */
package unnamed;

import com.google.firebase.database.logging.Logger;

import java.util.concurrent.ScheduledExecutorService;

/**
* Configuration for the Database.
* Consists of a logger, two connections, a ScheduledExecutorService
* and three string values.
*/
public final class DatabaseConfig {
 public final Logger logger;
 public final com.google.firebase.database.connection.a primaryConnection;
 public final com.google.firebase.database.connection.a secondaryConnection;
 public final ScheduledExecutorService scheduler;
 public final String projectId;
 public final String databaseUrl;
 public final String sessionId;

 /**
  * Each parameter type must be assignable to the field it is stored in, so callers must supply
  * these specific implementation types rather than just the broader field types.
  */
 public DatabaseConfig(com.google.firebase.database.logging.a logger, DatabaseConnection primaryConnection,
                       DatabaseConnection secondaryConnection, DatabaseExecutor scheduler, String projectId,
                       String databaseUrl, String sessionId) {
   this.logger = logger;
   this.primaryConnection = primaryConnection;
   this.secondaryConnection = secondaryConnection;
   this.scheduler = scheduler;
   this.projectId = projectId;
   this.databaseUrl = databaseUrl;
   this.sessionId = sessionId;
 }
}
