package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The answer to saving a filter toggle: once saved the row shows the toggle, and when saving
 * failed it goes back to its previous state.
 */
public final class FilterUpdateCallback extends Lambda implements ValueCallback3 {
    public final StationLocatorPresenter presenter;
    public final boolean isChecked;
    public final int itemId;

    public FilterUpdateCallback(StationLocatorPresenter presenter, boolean isChecked, int itemId) {
        super(1);
        this.presenter = presenter;
        this.isChecked = isChecked;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object result) {
        boolean saved = result instanceof Success;
        presenter.getView().setItemChecked(itemId, saved ? isChecked : !isChecked);
        return UnitValue.INSTANCE;
    }
}
