package unnamed;

/**
 * Routes primary and back actions to the callback for the selected item.
 */
public final class PresenterCallbacks extends BaseRouterFragment<Object> {
    public final Callback3 callback;

    public PresenterCallbacks(Callback3 callback3, RouterHost routerHost, SelectBuilder selectBuilder) {
        super(routerHost, selectBuilder);
        this.callback = callback3;
    }

    @Override
    public void onPrimaryAction() {
        // With no item selected the primary action does nothing.
        Callback3 callback = this.callback;
        SelectedItem item = callback.getSelectedItem();
        if (item != null) {
            callback.onItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        Callback3 callback = this.callback;
        SelectedItem item = callback.getSelectedItem();
        if (item != null) {
            // Back reports only a non-null value; an item without one is ignored.
            String value = item.value;
            if (value != null) {
                callback.onValueSelected(value);
            }
        }
    }
}
