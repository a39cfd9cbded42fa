/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public final class FuelRewardsException extends Exception {
    public FuelRewardsException(String message) {
        super(message);
    }
}
