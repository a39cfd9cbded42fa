package unnamed;

import java.util.List;

/**
 * The eGift card list's view as its presenter (EGiftCardsPresenter) drives it. Declared nowhere in the
 * sources; written from OverviewEGiftCardsListActivity, which implements it. The presenter's other
 * version names it EGiftCardsView (its showPaymentMethods/showItems are showEGiftCards, getAccountId the
 * card mask text, getEGiftDisplayText the add tile's text, showLoading the emptied list) and its factory
 * OverviewEGiftCardsListViewTranslator.
 */
public interface OverviewEGiftCardsListView {
    void showEGiftCards(List<USPaymentMethodItem> list);

    String getAddButtonText();

    String getCardMaskText();

    void showNoValidPaymentMethod();

    void showEmptyState();

    void showCardRemovedSnackbar(String cardName);

    void showCardAddedSnackbar(String cardName);
}
