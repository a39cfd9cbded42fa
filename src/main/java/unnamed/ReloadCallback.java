/*
 * Action listener that checks the owner is present and then refreshes it each time the action
 * fires.
 */
package unnamed;

public final class ReloadCallback implements ActionSource.ActionListener {
    public final ReloadOwner owner;

    public ReloadCallback(ReloadOwner reloadOwner) {
        this.owner = reloadOwner;
    }

    @Override
    public final void onAction() {
        ReloadOwner reloadOwner = this.owner;
        Preconditions3.checkParameter(reloadOwner, "this$0");
        reloadOwner.refresh();
    }
}
