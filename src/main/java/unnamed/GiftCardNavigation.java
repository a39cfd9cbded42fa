package unnamed;

/**
 * The screens GiftCardNavigator opens for its presenter.
 */
public interface GiftCardNavigation {
    void openEGiftCardDetail(int giftCardId, String title, String cardNumber, String cardPin, String barcode);

    void openAddEGiftCard();

    void openSomethingWentWrong();

    void openBuyEGiftCardWebView(HttpParams webParams);
}
