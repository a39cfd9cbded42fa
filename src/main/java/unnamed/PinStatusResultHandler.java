package unnamed;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import kotlin.jvm.internal.Lambda;

/**
 * The PIN status answer of the EV charge confirmation (selector 2 of ActionHandler, moved here so
 * that it compiles without the other screens that class serves). The PIN flow opens through the
 * presenter's router (request 1010), this version's way for the other version's pinFlowEvents;
 * its start is this version's PinFlowAction (Confirmation is Create, Standard is Verify).
 */
public final class PinStatusResultHandler extends Lambda implements ValueCallback3 {
    public final StartChargeViewModel target;

    public PinStatusResultHandler(StartChargeViewModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object action) {
        Result pinStatusResult = (Result) action;
        Preconditions3.checkNotNullParameter(pinStatusResult, "pinStatusResult");
        boolean z = pinStatusResult instanceof Success;
        StartChargeViewModel startChargeViewModel = this.target;
        // Every path below ends by hiding the view, whether the PIN status arrived or the
        // lookup failed.
        if (z) {
            final PinStatusEnum status = ((PinStatusHolder) ((Success) pinStatusResult).data).status;
            startChargeViewModel.getClass();
            // UNSET starts PIN creation via confirmation, LOCKED and RESET share the
            // locked flow, and any other status uses the standard entry.
            switch (status) {
                case UNSET:
                    startChargeViewModel.view.getClass();
                    final PinRequest skipPin = new PinRequest.SkipPinRequest("Confirmation screen");
                    final PinFlowAction.Create confirmation = new PinFlowAction.Create(skipPin);
                    startChargeViewModel.router.onBrowserSwitchError(new PinFlowArgs(confirmation));
                    break;
                case LOCKED:
                case RESET:
                    PinFlowAction.Locked locked = PinFlowAction.Locked.INSTANCE;
                    startChargeViewModel.router.onBrowserSwitchError(new PinFlowArgs(locked));
                    break;
                default:
                    PinFlowAction.Verify standard = PinFlowAction.Verify.INSTANCE;
                    startChargeViewModel.router.onBrowserSwitchError(new PinFlowArgs(standard));
                    break;
            }
        } else {
            startChargeViewModel.chargeManager.onPinStatusError();
        }
        startChargeViewModel.view.setButtonLoading(false);
        return UnitValue.INSTANCE;
    }
}
