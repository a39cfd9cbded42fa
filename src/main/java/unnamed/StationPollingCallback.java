package unnamed;

/**
 * The charging screen's clock (EvChargingPresenter's station handler; declared nowhere, written
 * from its caller): each second the charge-time cell shows the time since the session's start
 * again; the countdown has no end of note.
 */
public final class StationPollingCallback implements CountdownListener {
    public final EvChargingPresenter presenter;

    public StationPollingCallback(EvChargingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        EvRechargeActiveSession session = presenter.currentSession;
        presenter.view.showMetaBody(EvRechargeStateFactory.formatElapsedTime(session != null ? session.session : null));
    }

    @Override
    public void disableResend() {
    }
}
