package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

/**
 * Screen contract for a command status view: loading state, retry count, lifecycle calls and the
 * status being shown. The EV recharge flow's presenter answers it for its charging step
 * (EvChargingPresenter): the active session is this version's EvRechargeActiveSession; the flow has
 * no onDestroy or showLoading, which nothing calls; hide, help and report an issue are the charging
 * screen's (the flow's finishFlow, charging help and report from the charging step).
 */
public interface CommandStatusView {
    EvRechargeActiveSession getListener();

    int getRetryCount();

    StationViewModel getNavigator();

    PortViewModel getViewModel();

    String getTitle();

    void hideLoading();

    void onResume();

    void onRetry();

    void setCommandStatus(CommandStatusKey commandStatusKey);

    void setListener(EvRechargeActiveSession listener);

    void onNetworkError();

    void proceed();

    void openReportIssue();
}
