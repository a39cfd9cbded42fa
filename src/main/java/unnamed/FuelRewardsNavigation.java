package unnamed;

/**
 * The screens FuelRewardsNavigator opens for its presenter.
 */
public interface FuelRewardsNavigation {
    void showLoading();

    void goToFuelRewardsRegister();

    void setRefreshing(boolean refreshing);

    void showError();

    void showItems(SizedValue sizedValue);

    void showEmpty();
}
