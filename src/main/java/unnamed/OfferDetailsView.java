/*
 * View contract for an offer details screen. A presenter drives it through show, hide, clear and
 * dismiss calls for progress, errors, text fields, the button, items and the header image, and
 * reads the screen's state through getState.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MiniButtonViewModel;

public interface OfferDetailsView extends BaseView {

    void showButton(String expiry, MiniButtonViewModel buttonModel);

    void showTitle(String data);

    void hideProgress();

    OfferDetailsParams getState();

    void showRetry();

    void showMessage(String text);

    void clearInput();

    void showEmpty();

    void showWarning(String data);

    void showSuccess();

    /**
     * Shows the header image: the video's thumbnail (with the play button) when hasVideo.
     */
    void showToggle(String fileUrl, boolean hasVideo);

    void showSubtitle(String data);

    void showDone();

    void showHint(String text);

    void showLabel(String text);

    void showItems(OfferDetailModel items);

    void dismiss();

    void showProgress();

    void showError(String text);

    void showNotice(String data);

    void showDetail(String data);
}
