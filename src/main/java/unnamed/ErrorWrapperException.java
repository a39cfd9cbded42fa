/*
 * Wraps a FuelRewardsError in a checked exception that has no message.
 */
package unnamed;

public final class ErrorWrapperException extends Exception {

    public final FuelRewardsError error;

    public ErrorWrapperException(FuelRewardsError error) {
        this.error = error;
    }
}
