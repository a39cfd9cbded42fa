package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

/**
 * Screen contract for a command status view: loading state, retry count, lifecycle calls and the
 * status being shown.
 */
public interface CommandStatusView {
    CommandStatusListener getListener();

    int getRetryCount();

    StationViewModel getNavigator();

    PortViewModel getViewModel();

    String getTitle();

    void hideLoading();

    void onDestroy();

    void onResume();

    void onRetry();

    void setCommandStatus(CommandStatusKey commandStatusKey);

    void setListener(CommandStatusListener listener);

    void showLoading();
}
