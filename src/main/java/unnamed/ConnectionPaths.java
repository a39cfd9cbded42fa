/*
 * Holds four DatabasePath constants, built once from fixed strings, so callers can share them
 * without building the paths again.
 */
package unnamed;

public final class ConnectionPaths {

    public static final DatabasePath infoPath = DatabasePath.of(".info");

    public static final DatabasePath serverTimeOffsetPath = DatabasePath.of("serverTimeOffset");

    public static final DatabasePath authenticatedPath = DatabasePath.of("authenticated");

    public static final DatabasePath connectedPath = DatabasePath.of("connected");
}
