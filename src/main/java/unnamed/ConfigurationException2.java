/*
 * Unchecked exception that carries only a message, which it passes straight to RuntimeException.
 */
package unnamed;

public final class ConfigurationException2 extends RuntimeException {
   public ConfigurationException2(String message) {
      super(message);
   }
}
