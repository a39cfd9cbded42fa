/*
 * Holds a session identifier that can be set only while the configuration is not yet in use.
 */
package unnamed;

public final class DatabaseConfig2 extends Container {

    public final synchronized void setSessionId(String sessionId) {

        if (inUse) {
            throw new ConfigLockedException("Modifications to DatabaseConfig objects must occur before they are in use");
        }

        // Null and empty strings are rejected, but whitespace-only identifiers pass.
        if (sessionId == null || sessionId.isEmpty()) {
            throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
        }

        this.sessionId = sessionId;

    }

}
