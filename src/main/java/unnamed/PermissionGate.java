/*
 * Contract for a gate with an enabled flag, a settable label and a permission request over list
 * items.
 */
package unnamed;

public interface PermissionGate {
    boolean isEnabled();

    void requestPermissions(ListItem2... option);

    void setLabel(String label);
}
