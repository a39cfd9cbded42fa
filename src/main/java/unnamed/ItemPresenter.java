/*
 * Presenter that, once its view is ready, reports to the tracker, takes the item from the view and
 * keeps it as pendingItem. It then shows the item's icon, title, image URL and balance on that
 * same view.
 */
package unnamed;

public final class ItemPresenter extends BaseRouterFragment<DefaultNavigator> {
    public GiftCardDetailParams pendingItem;
    public final EGiftCardDetailViewTranslator view;
    public final USPaymentStateHandler interactor;
    public final ScreenCallbacks tracker;

    @Override
    public final void onViewReady() {
        // The tracker call comes before the item is read, so it runs even when the view has no
        // item.
        tracker.onDismiss();
        EGiftCardDetailViewTranslator itemView = view;
        GiftCardDetailParams item = itemView.getItem();
        // The item is checked before it replaces pendingItem or is shown.
        Preconditions3.checkNotNull(item);
        this.pendingItem = item;
        itemView.showItem(item.icon, item.title, item.imageUrl, item.balance);
    }

    public ItemPresenter(EGiftCardDetailViewTranslator view, USPaymentStateHandler interactor, ScreenCallbacks tracker, DefaultNavigator navigator, SelectBuilder threadMode) {
        super(navigator, threadMode);
        this.view = view;
        this.interactor = interactor;
        this.tracker = tracker;
    }
}
