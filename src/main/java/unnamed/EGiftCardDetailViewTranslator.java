package unnamed;

/**
 * The eGift card detail screen as its presenter sees it: the card it was opened with, and the
 * card's icon, title, image and balance to show.
 */
public interface EGiftCardDetailViewTranslator {
    GiftCardDetailParams getItem();

    void showItem(int icon, String title, String imageUrl, String balance);
}
