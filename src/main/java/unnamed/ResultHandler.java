package unnamed;

public final class ResultHandler extends PA0 implements lg0 {

    public ResultHandler(ScreenController scrnct) {
        super(1);
        this.viewModel = scrnct;
    }
    public final ScreenController viewModel;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        lt0.h(result, "it");
        ScreenController scrnct = this.viewModel;
        // The view is rendered as loaded before the result is inspected, so it leaves the loading
        // state even on failure.
        scrnct.view.render(((StationListViewState.Loaded) null).INSTANCE);
        ProvinceStations provinceStations;
        // Only a success with at least one station shows the list. A failure or an empty list is
        // tracked and shown as the empty state.
        if (result instanceof SuccessResult && !(provinceStations = (ProvinceStations) ((SuccessResult) result).value).stations.isEmpty()) {
            scrnct.events.send(new ScreenEvent.ShowProvinceStations(provinceStations));
        } else {
            scrnct.analytics.trackEmptyResult();
            StationListViewState.Empty emptyState = ((StationListViewState.Empty) null).INSTANCE;
            scrnct.view.render(emptyState);
        }

        return UnitValue.INSTANCE;
    }

}
