package unnamed;

/**
 * Contract a charging screen's view implements so a caller can drive its list, loading, empty,
 * error and message states and react to start, stop and overlay close.
 */
public interface ChargingView extends BaseView {
    void clearItems();

    boolean isLoaded();

    void onStarted();

    void onStopped();

    void refresh();

    void setBusy(boolean z);

    void showEmpty();

    void showError(PaymentSheetViewModel paymentSheetViewModel);

    void showItems(HomeWalkThroughConfig homeWalkThroughConfig);

    void showMessage(String message);

    void hideProgress();

    void showProgress();

    /** The onboarding overlay was closed (its close action). */
    void onOverlayClosed();
}
