/*
 * View contract for showing a list of verification method items, with explicit calls to show and
 * hide the empty state.
 */
package unnamed;

import java.util.List;

public interface ItemListView extends BaseView {
    public abstract void setItems(List<ShellBrandedVerificationMethodViewModel> list);
    public abstract List<ShellBrandedVerificationMethodViewModel> getItems();
    public abstract void showEmpty();
    public abstract void hideEmpty();
}
