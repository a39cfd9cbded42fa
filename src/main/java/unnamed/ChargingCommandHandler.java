package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ChargingCommandHandler implements ChargingTimerCallback {
   public Object presenter;

   public ChargingCommandHandler(Object presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onPause() {
      ((EvChargingPresenter) this.presenter).subscribeActiveSession();
   }

   @Override
   public void onElapsedTimeChanged(long elapsedMs) {
      EvChargingPresenter presenter = (EvChargingPresenter) this.presenter;
      // Stores the latest elapsed time as the presenter's polling delay.
      presenter.pollingDelayMs = elapsedMs;
      StationViewModel issue = presenter.sessionSource.get();
      // A missing session counts as inactive.
      boolean active = issue != null ? issue.isActive() : false;
      EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
      CommandResponseType responseType = presenter.lastResponseType;
      // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1.
      int elapsedSeconds = (int) (elapsedMs / 1000L);
      ChargingSession session = presenter.currentSession;
      // The last flag is true only when a current session exists and has a subscription.
      String subtitle = factory.getSubtitle(responseType, elapsedSeconds, active, (session != null ? session.subscription : null) != null);
      presenter.view.setSubtitle(subtitle);
   }

   public ChargingCommandHandler() {}
}
