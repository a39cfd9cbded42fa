package unnamed;

/**
 * Declares the screen operations a recharge presenter calls on its view: loading and progress,
 * messages, station display, map camera moves, keyboard and navigation.
 */
public interface RechargeView extends BaseView {

	void showLoading();

	void showStationDetails(StationViewModel wrapper);

	void showMessage(RechargeMessage message);

	void setRefreshing(String requestSource, boolean isRefreshing);

	void clearState();

	void showRetry();

	void showEmptyView();

	void showSuccess();

	void moveCamera(double latitude, double longitude);

	void hideProgress();

	void showStation(BalanceWrapper balance, boolean isMapLoaded, Station balanceStation);

	void dismiss();

	void scrollToTop();

	void hideKeyboard();

	void showRationale();

	void navigateBack();
}
