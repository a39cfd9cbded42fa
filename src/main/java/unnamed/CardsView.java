/*
 * Declares what a presenter can drive on a card-list screen. That covers showing, appending,
 * updating or clearing a titled list of cards, loading and progress indicators, pull-to-refresh,
 * dialogs, prompts, messages and navigation.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import java.util.List;

public interface CardsView
extends BaseView {
    public void appendCards(String title, List<ModularCardViewModel> cards, boolean flag);

    public void bindItem(LocationPromptContent content);

    public void clearCards();

    public void dismiss();

    /**
     * Tells the screen's host that the screen is done; unlike the other actions, this returns a value
     * (none without a host).
     */
    public Object notifyHostDone();

    public void hideLoading();

    public void hideProgress();

    /**
     * isEmpty and isLoading are the two queries. Apart from notifyHostDone, every other method is
     * a command with no result.
     */
    public boolean isEmpty();

    public boolean isLoading();

    public void navigateBack();

    public void onBackPressed();

    public void openDetails();

    public void refresh();

    public void scrollToTop();

    public void setRefreshing(boolean refreshing);

    public void showCards(String title, List<ModularCardViewModel> cards, boolean flag);

    public void showDialog(StationViewModel report);

    public void showEmptyState();

    public void showConsentDialog(ShellDialogViewModel dialog);

    public void showMessage(String message);

    public void showPrompt(ChargingCardModel model);

    public void showProgress();

    public void showRetry();

    public void showSuccess();

    public void updateCards(String title, List<ModularCardViewModel> cards, boolean flag);
}
