/*
 * Unchecked exception that carries only a message; callers need not declare it.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException {

	public ConfigurationException(String message) {
		super(message);
	}
}
