/*
 * Declares no members of its own and only extends BaseSettings.
 */
package unnamed;

public interface Settings3 extends BaseSettings {
}
