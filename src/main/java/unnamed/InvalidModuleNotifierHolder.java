/*
 * Holds one shared NamedKey called InvalidModuleNotifier, created when the class loads.
 */
package unnamed;

public final class InvalidModuleNotifierHolder {
    public final static NamedKey invalidModuleNotifier = new NamedKey("InvalidModuleNotifier", 1);
}
