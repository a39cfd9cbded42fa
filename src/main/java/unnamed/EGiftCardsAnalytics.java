package unnamed;

/** Analytics of the eGift cards overview: the screen and its buy and add tiles. */
public interface EGiftCardsAnalytics {
    void trackEGiftOverviewScreen();

    void onBuyEGiftCardsClick();

    void onAddEGiftCardClick();
}
