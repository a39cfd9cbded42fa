package unnamed;

/**
 * Task that loads the presenter's pending item, if one exists.
 */
public final class ItemLoadTask extends BaseRouterFragment<Object> {
    public final ItemLoadPresenter presenter;

    public ItemLoadTask(ItemLoadPresenter presenter, ItemLoadView view, SelectBuilder router) {
        super(view, router);
        this.presenter = presenter;
    }

    @Override
    public final void execute() {
        ItemLoadPresenter presenter = this.presenter;
        PendingItem item = presenter.getPendingItem();
        // With no pending item, execute does nothing.
        if (item != null) {
            presenter.loadItem(item);
        }

    }
}
