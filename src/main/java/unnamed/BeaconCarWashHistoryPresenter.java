/*
 * Fills a car wash history screen from the provider's current view model. When the view is ready,
 * it shows the header and then the timeline. On resume, it shows the category text. If the
 * provider has no current model, each step does nothing.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;

import java.util.List;

public final class BeaconCarWashHistoryPresenter extends BasePresenter<Object> {
    public final BeaconCarWashHistoryView view;
    public final BeaconCarWashHistoryViewModelProvider viewModel;

    public BeaconCarWashHistoryPresenter(BeaconCarWashHistoryView view, BeaconCarWashHistoryViewModelProvider viewModel, BeaconCarWashHistoryRouter router, SelectBuilder errorReporter) {
        super(router, errorReporter);
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewReady() {
        List<BeaconCarWashHistoryDetailState> list;
        // The provider may return null, and then nothing is shown at all.
        BeaconCarWashHistoryViewModel currentViewModel = this.viewModel.getCurrentViewModel();
        if (currentViewModel != null) {
            String str = currentViewModel.codeNumber;
            String str2 = currentViewModel.subtitle;
            BeaconCarWashHistoryView historyView = this.view;
            historyView.showHeader(currentViewModel.title, str, str2);
            // The header has already been shown at this point; a null timeline only skips the
            // timeline, so the header can appear without one.
            if (currentViewModel.historyTimeline == null || (list = currentViewModel.historyTimeline) == null) {
                return;
            }
            historyView.showHistoryTimeline(list);
        }
    }

    /**
     * On resume (the sources' onBackPressed2) the screen shows the item's category; a missing view
     * model, category or category value makes it a no-op.
     */
    @Override
    public final void onResume() {
        String value;
        BeaconCarWashHistoryViewModel currentViewModel = this.viewModel.getCurrentViewModel();
        BeaconCarWashHistoryViewModeCategory beaconCarWashHistoryViewModeCategory = currentViewModel == null ? null : currentViewModel.category;
        if (beaconCarWashHistoryViewModeCategory == null || (value = beaconCarWashHistoryViewModeCategory.getValue()) == null) {
            return;
        }
        this.view.showCategory(value);
    }
}
