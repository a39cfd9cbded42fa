package unnamed;

/**
 * Presenter of the car wash station locator info screen, which only shows fixed content.
 */
public final class CarWashStationLocatorInfoPresenter extends BasePresenter<ScreenNavigator> {
    public CarWashStationLocatorInfoPresenter(ScreenNavigator router, SelectBuilder invoker) {
        super(router, invoker);
    }
}
