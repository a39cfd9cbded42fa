package unnamed;

/**
 * A car wash code's details as the car wash back end answers them (declared nowhere in the sources; written
 * from its one reader, the beacon car wash repository, which takes the token).
 */
public final class RepositoryEntry {
    public final String token;

    public RepositoryEntry(String token) {
        this.token = token;
    }
}
