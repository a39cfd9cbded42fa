/*
 * Contract for something that has a name and an on/off state.
 */
package unnamed;

public interface NamedToggle2 {
    String getName();

    boolean isEnabled();
}
