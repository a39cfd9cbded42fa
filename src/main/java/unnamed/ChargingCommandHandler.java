package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
// The polling countdown's listener (this version's CountdownListener: its end polls again, each tick
// shows the seconds to the next update).
public final class ChargingCommandHandler implements CountdownListener {
   public Object presenter;

   public ChargingCommandHandler(Object presenter) {
      this.presenter = presenter;
   }

   @Override
   public void disableResend() {
      ((EvChargingPresenter) this.presenter).subscribeActiveSession();
   }

   @Override
   public void onCountdownTick(long elapsedMs) {
      EvChargingPresenter presenter = (EvChargingPresenter) this.presenter;
      // Stores the latest elapsed time as the presenter's polling delay.
      presenter.pollingDelayMs = elapsedMs;
      StationViewModel issue = presenter.sessionSource.getNavigator();
      // A missing session counts as inactive; the home network is the brand's own (Volta) stations.
      boolean active = issue != null ? issue.isVoltaStation : false;
      EvRechargeStateFactory factory = EvRechargeStateFactory.INSTANCE;
      CommandResponseType responseType = presenter.lastResponseType;
      // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1.
      int elapsedSeconds = (int) (elapsedMs / 1000L);
      EvRechargeActiveSession session = presenter.currentSession;
      // The last flag is true only when a current session exists and has a subscription.
      String subtitle = factory.getSubtitle(responseType, elapsedSeconds, active, (session != null ? session.session : null) != null);
      presenter.view.setNextChargingUpdate(subtitle);
   }

   public ChargingCommandHandler() {}
}
