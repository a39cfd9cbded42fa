package unnamed;

/**
 * Fragment whose load request only runs the given loading action.
 */
public final class DeferredLoadTask extends BaseRouterFragment<RouterSelector> {
    public final LoadingAction $loadingAction;
    public final ParentRouter listener;

    public DeferredLoadTask(LoadingAction synchronizedLoadingAction, ParentRouter parentRouter, RouterSelector selector, SelectBuilder decorator) {
        super(selector, decorator);
        this.$loadingAction = synchronizedLoadingAction;
        this.listener = parentRouter;
    }

    public final void onLoadRequested() {
        this.$loadingAction.execute();
    }
}
