package unnamed;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import kotlin.jvm.internal.Lambda;

/**
 * The PIN status answer of the car wash confirmation (case 1 of the listed ScreenLambda, moved here
 * so that it compiles without the other screens that class serves), in this version's PIN flow
 * starts as the EV confirmation's PinStatusResultHandler takes them: an unset PIN creates one, a
 * locked or reset PIN shows the lock, any other status verifies it (request 1337, which the flow's
 * host answers). A failed lookup opens nothing. The step's button loading ends either way.
 */
public final class CarWashPinStatusHandler extends Lambda implements ValueCallback3 {
    public final CarWashPresenter presenter;

    public CarWashPinStatusHandler(CarWashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result pinStatusResult = (Result) obj;
        if (pinStatusResult instanceof Success) {
            PinStatusEnum status = ((PinStatusHolder) ((Success) pinStatusResult).data).status;
            PinFlowAction action;
            switch (status) {
                case UNSET:
                    action = new PinFlowAction.Create(new PinRequest.SkipPinRequest("Car Wash Transaction details"));
                    break;
                case LOCKED:
                case RESET:
                    action = PinFlowAction.Locked.INSTANCE;
                    break;
                default:
                    action = PinFlowAction.Verify.INSTANCE;
                    break;
            }
            presenter.router.goToPinFlow(new PinFlowArgs(action));
        }
        presenter.view.onBackPressed();
        return UnitValue.INSTANCE;
    }
}
