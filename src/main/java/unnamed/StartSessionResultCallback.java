/*
 * Routes the outcome of a start-charging request to the recharge view model. A success whose
 * availability reports a CPO acceptance is passed on as the authorization response. Failures,
 * error statuses and other response types are shown as a start-session error.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The start-charge result of the recharge authorization (kind 2 of ResultHandlerLambda3, moved
 * here so that it compiles without the other presenters that class serves).
 */
public final class StartSessionResultCallback extends Lambda implements ValueCallback3 {
    /**
     * Receives every outcome; set once in the constructor.
     */
    public final RechargeViewModel target;

    public StartSessionResultCallback(RechargeViewModel presenter) {
        super(1);
        this.target = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result startSessionResult = (Result) obj;
        // A null result throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(startSessionResult, "startSessionResult");
        boolean z3 = startSessionResult instanceof Success;
        RechargeViewModel abstractRouter2 = this.target;
        if (z3) {
            StationInfo stationInfo = (StationInfo) ((Success) startSessionResult).data;
            RechargeViewModel rechargeViewModel = abstractRouter2;
            Availability availability = stationInfo.availability;
            CommandStatusKey commandStatusKey = availability.statusKey;
            // Checked first, so these three keys count as errors even when the response type is
            // accepted.
            if (commandStatusKey == CommandStatusKey.P_97_ERROR || commandStatusKey == CommandStatusKey.BUSY_CHARGER || commandStatusKey == CommandStatusKey.UNAVAILABE_CHARGER) {
                rechargeViewModel.showStartSessionError(availability);
            } else if (availability.responseType == CommandResponseType.START_CPO_ACCEPTED) {
                rechargeViewModel.flow.setAuthResponse(stationInfo);
            } else {
                rechargeViewModel.showStartSessionError(availability);
            }
        } else {
            // A failure carries no availability, so null is passed.
            abstractRouter2.showStartSessionError(null);
        }
        return UnitValue.INSTANCE;
    }
}
