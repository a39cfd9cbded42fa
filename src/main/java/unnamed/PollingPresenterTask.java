package unnamed;

public final class PollingPresenterTask extends BasePresenter<Object> {
    public final StringStore presenter;

    public PollingPresenterTask(StringStore presenter2, SamsungPayNavigator navigator, ErrorReporter errorReporter) {
        super(navigator, errorReporter);
        this.presenter = presenter2;
    }

    /**
     * Writes the current value back into the store, so anything watching the store is told again
     * without the value changing: the Samsung Pay step pays its amount once its screen is ready (the
     * sources' onRefresh, which nothing in this build calls).
     */
    @Override
    public final void onViewReady() {
        this.presenter.setValue(this.presenter.getValue());
    }
}
