package unnamed;

/**
 * The car wash help screen's view: it reports its row clicks and its view.
 */
public interface BeaconCarWashHowItWorksContract {
    void trackTileClick(String title);

    void trackScreen();
}
