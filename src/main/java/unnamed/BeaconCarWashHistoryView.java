package unnamed;

import java.util.List;

/**
 * The car wash history detail screen as BeaconCarWashHistoryPresenter drives it: the code's header,
 * its timeline, and the category to go back to.
 */
public interface BeaconCarWashHistoryView {
    void showHeader(String title, String codeNumber, String subtitle);

    void showHistoryTimeline(List<BeaconCarWashHistoryDetailState> timeline);

    void showCategory(String category);
}
