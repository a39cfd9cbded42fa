package unnamed;

/** Outcome of a logout: the user it was for and whether the local session was cleared. */
public final class LogoutResult {
    public final String userId;
    public final boolean success;

    public LogoutResult(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }
}
