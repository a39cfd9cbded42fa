/*
 * Concrete BaseSettings subclass that adds nothing and inherits all behaviour unchanged.
 */
package unnamed;

public final class DefaultSettings extends BaseSettings {
}
