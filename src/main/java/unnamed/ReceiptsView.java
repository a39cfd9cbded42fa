/*
 * View contract extending BaseView for a receipts screen. Callers move it through loading, empty,
 * error and success states, show and hide bottom-sheet dialogs, open URLs, set the bottom
 * navigation item and reach its ScreenNavigator.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;

public interface ReceiptsView extends BaseView {
    void clearSelection();

    void dismiss();

    ScreenNavigator getNavigator();

    void hideDialog(ShellBottomSheetViewModel shellBottomSheetViewModel);

    void hideLoading();

    boolean hasContent();

    boolean isEnabled();

    void onBack();

    void onRetry();

    void openUrl(String url);

    void refresh();

    void setBottomNavigationItem(USBottomNavigationItem uSBottomNavigationItem);

    void setState(PromotionalContentViewModel promotionalContent2);

    void setVisible(boolean z);

    void showDialog(ShellBottomSheetViewModel shellBottomSheetViewModel);

    void showEmptyState();

    void showError(RatingData ratingData);

    void showLoading();

    void showMessage(String str);

    void showSuccess();

    void showTitle(String str);
}
