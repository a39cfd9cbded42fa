/*
 * Checked exception that holds only the message passed to Exception.
 */
package unnamed;

public final class ServiceUnavailableException extends Exception {
	public ServiceUnavailableException(String message) {
		super(message);
	}
}
