package unnamed;

/**
 * Fragment whose load request only runs the given loading action.
 */
public final class DeferredLoadTask extends BaseRouterFragment<Object> {
    public final LoadingAction $loadingAction;
    public final ParentRouter listener;

    public DeferredLoadTask(LoadingAction synchronizedLoadingAction, ParentRouter parentRouter, RouterSelector selector, SelectBuilder decorator) {
        super(selector, decorator);
        this.$loadingAction = synchronizedLoadingAction;
        this.listener = parentRouter;
    }

    @Override
    public final void onLoadRequested() {
        this.$loadingAction.execute();
    }
}
