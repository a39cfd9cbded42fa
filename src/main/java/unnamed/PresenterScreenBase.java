/*
 * Screen that calls its presenter's sync with a null argument on creation, resume and pause. On
 * resume and pause the base class's hook runs first and sync second, while onScreenCreated calls
 * sync without calling the base class's hook.
 */
package unnamed;

public final class PresenterScreenBase extends BaseScreen {
    public final SyncAware presenter;

    public PresenterScreenBase(ScreenHost host, ScreenDependencies dependencies, SyncAware presenter, ScreenRouter router, SelectBuilder selectBuilder) {
        super(host, dependencies, router, selectBuilder);
        this.presenter = presenter;
    }

    @Override
    public final void onScreenCreated() {
        presenter.sync(null);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        presenter.sync(null);
    }

    @Override
    public final void onScreenPaused() {
        super.onScreenPaused();
        presenter.sync(null);
    }
}
