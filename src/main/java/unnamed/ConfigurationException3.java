/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package unnamed;

public final class ConfigurationException3 extends Exception {
    public ConfigurationException3(String message) {
        super(message);
    }
}
