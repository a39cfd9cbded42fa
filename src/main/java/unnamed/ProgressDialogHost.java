/*
 * Passes the host activity on to DimensionDependency and adds nothing of its own.
 */
package unnamed;

public final class ProgressDialogHost extends DimensionDependency {

    public ProgressDialogHost(HostActivity activity) {
        super(activity);
    }
}
