/*
 * Callbacks that a loyalty game screen exposes, beyond BaseView: showing and hiding loading and
 * progress, going back or closing, and showing a message, the game, a URL or the program state.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

public interface LoyaltyGameView extends BaseView {
    void hideLoading();

    void hideProgress();

    void navigateBack();

    void onClose();

    LoyaltyProgramType getProgramType();

    void onPlayClicked();

    void showProgress();

    void showGame(String str);

    void showLoading();

    void showMessage(String str);

    void showProgramState(boolean isChecked, LoyaltyProgramType programType);

    void showUrl(String url);
}
