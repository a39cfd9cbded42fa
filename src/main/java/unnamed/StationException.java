/*
 * A checked exception that carries only a message, with no cause and no extra fields.
 */
package unnamed;

public final class StationException extends Exception {
	public StationException(String message) {
		super(message);
	}
}
