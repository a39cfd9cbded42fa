package unnamed;

/**
 * What the offer details screen asks of its navigator: the offer's video (in a player, else in the
 * browser) and back.
 */
public interface OffersRouter {
    void openVideo(String url);

    void openInBrowser(String url);

    void navigateBack();
}
