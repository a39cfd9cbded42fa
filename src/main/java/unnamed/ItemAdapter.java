/*
 * Adapter that passes one shared static diff callback to its base constructor and keeps a plain
 * mutable selected flag.
 */
package unnamed;

public final class ItemAdapter extends ContextElementBase {
    public static final ItemAdapter.ItemDiffCallback diffCallback = new ItemAdapter.ItemDiffCallback();
    public boolean selected;

    public ItemAdapter() {
        super(diffCallback);
    }

    public static final class ItemDiffCallback implements Context2.Key<ItemAdapter> {
    }
}
