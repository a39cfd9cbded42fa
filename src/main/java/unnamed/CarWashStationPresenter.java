package unnamed;

/**
 * Shows the no-station dialog if the provider has one and reports its screen title as it resumes.
 */
public final class CarWashStationPresenter extends BasePresenter<Object> {
    public DialogViewState dialogState;
    public final ScreenTracker view;
    public final CarWashFlowErrorCommunicator stationProvider;


    public CarWashStationPresenter(ScreenTracker screenTracker, CarWashFlowErrorCommunicator viewCallbacks2, IntentLauncher intentLauncher, SelectBuilder selectBuilder) {
        super(intentLauncher, selectBuilder);
        this.view = screenTracker;
        this.stationProvider = viewCallbacks2;
    }

    @Override
    public final void onViewReady() {
        DialogViewState navigation = this.stationProvider.getNavigation2();
        // Cached so the resume's report uses the same state that was shown.
        this.dialogState = navigation;
        if (navigation != null) {
            this.view.bindViewModel(navigation);
        }
    }

    @Override
    public final void onResume() {
        // The sources' onBackPressed2, the resume.
        DialogViewState dialogViewState = this.dialogState;
        if (dialogViewState == null) {
            // Falls back to the provider when it resumes before onViewReady set the cache.
            dialogViewState = this.stationProvider.getNavigation2();
        }
        if (dialogViewState != null) {
            this.view.trackScreen(dialogViewState.getScreenTitle());
        }
    }
}
