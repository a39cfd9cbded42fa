/*
 * One-argument callback whose branch field picks one of five unrelated actions. Target and
 * argument are cast to types that depend on the branch, so the creator and the branch number must
 * match or a ClassCastException follows. Each branch checks its argument for null first.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ScreenLambda extends Lambda implements ValueCallback<Object, Object> {

    public final int branch;
    public final Object target;

    public ScreenLambda(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0: {
                Result<UnitValue> result = (Result<UnitValue>) p0;
                Preconditions3.checkNotNullParameter(result, "termsAndPrivacyResult");
                // Only a Success result dispatches an action to the fragment's router; any other
                // result is ignored.
                if (result instanceof Success) {
                    ((BaseRouterFragment) target).getRouter().dispatchEvent(new ScreenActionLambda(result, 0));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Result<PinStatusHolder> result = (Result<PinStatusHolder>) p0;
                Preconditions3.checkNotNullParameter(result, "pinStatusResult");
                final var presenter = (CarWashPresenter) target;
                presenter.getClass();
                if (result instanceof Success) {
                    presenter.view.getClass();
                    var pinResult = ((Success<PinStatusHolder>) result).data;
                    PinStatusEnum status = pinResult.status;
                    // Routing keys on enum ordinals, so reordering PinStatusEnum changes which
                    // constants skip the pin, cancel or fail. Example: ordinal 6 leads to a
                    // Cancelled flow, ordinal 7 to a skip request, and ordinal 0 to Failed.
                    switch (status.ordinal()) {
                        case 7:
                            ((CarWashRouter) presenter.router).showPinFlow(new PinFlowArgs(new PinFlowResult.Request(new PinRequest.SkipPinRequest("Car Wash Transaction details"))));
                            break;
                        case 2:
                        case 6:
                            ((CarWashRouter) presenter.router).showPinFlow(new PinFlowArgs(PinFlowResult.Cancelled.INSTANCE));
                            break;
                        default:
                            ((CarWashRouter) presenter.router).showPinFlow(new PinFlowArgs(PinFlowResult.Failed.INSTANCE));
                            break;
                    }
                } else {
                    // A non-Success result is only tracked as an error; no pin flow is shown.
                    presenter.interactor.trackError(new BeaconCarWashError("unknown", null, null));
                }
                // Runs on both paths, so the screen closes after either the routing or the error
                // tracking.
                presenter.view.onBackPressed();
                return UnitValue.INSTANCE;
            }
            case 2: {
                View it = (View) p0;
                Preconditions3.checkNotNullParameter(it, "it");
                NavigatorContract.Helpers.navigate(((SsoVerifyEmailActivity) target).getViewModel().navigator);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The argument is checked but unused; the result depends only on the target list,
                // which must be an ArrayList.
                Preconditions3.checkNotNullParameter(p0, "$this$showScreen");
                return new OtpChannelParams((ArrayList) (List) target);
            }
            // Any branch number other than 0 to 3 lands here and completes the request whatever
            // the result.
            default: {
                Result<UnitValue> result = (Result<UnitValue>) p0;
                Preconditions3.checkNotNullParameter(result, "it");
                ((Presenter) target).view.onRequestCompleted();
                return UnitValue.INSTANCE;
            }
        }
    }
}
