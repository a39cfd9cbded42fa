/*
 * Contract reporting two separate flags, enabled and visible.
 */
package unnamed;

public interface StateChecker {
    boolean isEnabled();

    boolean isVisible();
}
