/*
 * Declares screen callbacks for cancel, confirm, retry, skip, option selection, loaded car wash
 * products, text edits and links, plus a label getter.
 */
package unnamed;

import java.util.List;

public interface ScreenCallbacks4 {
    void onCancel();

    void onConfirm();

    void onItemSelected(CarWashOption item);

    void onItemsLoaded(List<CarWashProductViewModel> products);

    void onLinkClicked(String url);

    void onRetry();

    void onSkip();

    void onTextChanged(String text);

    String getLabel();
}
