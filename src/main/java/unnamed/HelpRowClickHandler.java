/*
 * A one-argument function whose kind picks one of two jobs. Kind 0 handles a click on a
 * how-it-works row by tracking it and opening the matching screen. Any other kind handles an
 * OperationResult for a payment methods presenter. owner and rowType are stored as Object and cast
 * inside invoke, so the kind passed to the constructor must come with objects of the types that
 * branch casts to, or the call fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHowItWorksActivity;
import com.telnono.fireblade.presentation.beaconcarwash.help.model.BeaconCarWashHowItWorksType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpRowClickHandler extends Lambda implements ValueCallback {
    public final Object owner;
    public final Object rowType;
    /**
     * 0 selects the help-row branch; every other value selects the payment-result branch.
     */
    public final int kind;


    @Override
    public final Object invoke(Object value) {

        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) value, "it");
                BeaconCarWashHelpViewModel viewModel = (BeaconCarWashHelpViewModel) ((BeaconCarWashHowItWorksActivity) this.owner).viewModelLazy.getValue();
                BeaconCarWashHowItWorksType rowType = ((BeaconCarWashHowItWorksViewModelItem) this.rowType).rowType;
                Intrinsics.checkNotNullParameter(rowType, "rowType");
                int ordinal = rowType.ordinal();
                ScreenNavigator router = viewModel.router;
                BeaconCarWashHelpTracker tracker = viewModel.tracker;
                // The branch keys on the enum ordinal, so reordering BeaconCarWashHowItWorksType
                // changes which row opens what. Ordinals other than 5 to 8 do nothing and still
                // return UnitValue.
                switch (ordinal) {
                    case 5:
                        tracker.trackRowClick("Tutorials");
                        ((BeaconCarWashHelpRouter) router).openTutorials();
                        break;
                    case 6:
                        tracker.trackRowClick("More information");
                        ((BeaconCarWashHelpRouter) router).openMoreInformation();
                        break;
                    case 7:
                        tracker.trackRowClick("Car Wash FAQs");
                        ((BeaconCarWashHelpRouter) router).openFaqs();
                        break;
                    // The help center URL is read from static configuration at click time, not
                    // when the handler is built.
                    case 8:
                        tracker.trackRowClick("Help");
                        ((BeaconCarWashHelpRouter) router)
                                .openHelpCenter(((StaticConfigurationContract) viewModel.staticConfiguration.getValue()).getGeneralSettings()
                                .getHelpCenterUrl());
                        break;
                    default:
                        break;
                }
                return UnitValue.INSTANCE;
            }

            default: {
                OperationResult result = (OperationResult) value;
                Intrinsics.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof OperationSuccess;

                PaymentMethodsPresenter presenter = (PaymentMethodsPresenter) this.owner;
                if (isSuccess) {
                    Invoker scope = presenter.invoker;
                    // On success the next step is queued on the presenter's invoker with its use
                    // case, carrying the result and rowType cast to PaymentDeepLinkResult.
                    PaymentResultCallback callback = new PaymentResultCallback(0, result, presenter, (PaymentDeepLinkResult) this.rowType);
                    scope.addSelectClause(presenter.useCase, callback);
                } else {
                    // Any result that is not an OperationSuccess is reported as a PaymentError.
                    presenter.paymentRepository.emitFailure(PaymentError.INSTANCE.invoke());
                }
                return UnitValue.INSTANCE;
            }

        }

    }

    public HelpRowClickHandler(int kind, Object owner, Object rowType) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.rowType = rowType;
    }
}
