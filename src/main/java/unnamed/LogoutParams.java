package unnamed;

/** Input of the logout use case: forceLogout clears the local session even when the remote logout fails. */
public final class LogoutParams {
    public final boolean forceLogout;

    public LogoutParams(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }
}
