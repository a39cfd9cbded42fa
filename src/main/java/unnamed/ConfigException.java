/*
 * Checked exception that carries only a message, passed straight to Exception's constructor.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
