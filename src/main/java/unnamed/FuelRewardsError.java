package unnamed;

/**
 * A fuel rewards failure: the service's error code and message.
 */
public final class FuelRewardsError {
    public final int code;
    public final String message;

    public FuelRewardsError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FuelRewardsError(code=" + this.code + ", message=" + this.message + ")";
    }
}
