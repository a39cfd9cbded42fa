package unnamed;

/**
 * The server's answer to the phone registration check: status is true for a new number.
 */
public final class RewardsResponse {
    public final boolean status;

    public RewardsResponse(boolean status) {
        this.status = status;
    }
}
