/*
 * Router fragment that passes its navigator and deep-link state to the base and forwards each
 * onAction call to the owner's handleAction.
 */
package unnamed;

public final class OwnedTask extends BaseRouterFragment<ContextNavigator5> {
    public final TaskOwner owner;

    public OwnedTask(TaskOwner firstViewModel, ContextNavigator5 mainNavigator, SelectBuilder deepLinkState) {
        super(mainNavigator, deepLinkState);
        this.owner = firstViewModel;
    }

    @Override
    public final void onAction() {
        this.owner.handleAction();
    }
}
