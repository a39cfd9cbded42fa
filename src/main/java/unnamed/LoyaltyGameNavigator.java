package unnamed;

/**
 * The screens GameDetailsNavigator opens for its presenter.
 */
public interface LoyaltyGameNavigator {
    void navigateToGameDetails(OfferDetailModel details);
}
