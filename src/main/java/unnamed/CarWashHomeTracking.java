package unnamed;

/** Analytics of the car wash home: its screen, calls to action, balance and availability messages. */
public interface CarWashHomeTracking {
    void trackCarWashHomeScreen();

    void trackCarWashHomeCta(String cta);

    void trackCarWashNoBalance(String washesKesseltronics, String washesP97, String siteId);

    void trackBuyUnavailable();

    void trackProvinceUnavailable();

    void trackProvinceUnavailableOk();

    void trackLocationErrorScreen();

    void trackScreenAction(String screenName, String buttonAction);
}
