/*
 * One-argument callback that runs one of three result handlers, chosen by caseIndex, and each
 * handler casts the three Object fields to its own types. Case 0 handles a rewards-status Result
 * for a password registration view model. Case 1 checks whether a loyalty response carries a
 * discount for the selected program and passes the outcome to a two-argument callback. Every other
 * index forwards a stations Result to a USPaymentsPresenter.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;

import java.io.Serializable;
import java.util.Collection;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler9 extends Lambda implements ValueCallback3 {

    public final Object txVisitId;

    public final Object context;

    public final Object txSuccessViewModel;
    public final int caseIndex;

    /**
     * object, object2 and object3 go to txVisitId, txSuccessViewModel and context in that order,
     * and caseIndex must match the types that its case casts them to.
     */
    public ResultHandler9(Object object, Serializable object2, Object object3, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.txVisitId = object;
        this.txSuccessViewModel = object2;
        this.context = object3;
    }

    /**
     * Fixes case 0. The supplier passed last lands in txSuccessViewModel and the view model in
     * context.
     */
    public ResultHandler9(ResultSource resultSource, PasswordRegistrationViewModel viewModel, ResultSupplier resultSupplier) {
        super(1);
        this.caseIndex = 0;
        this.txVisitId = resultSource;
        this.context = viewModel;
        this.txSuccessViewModel = resultSupplier;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseIndex) {
            case 0:
                Preconditions3.checkNotNullParameter((Result) object, "it");
                if (object instanceof Success) {
                    // An enabled status runs the supplier in txVisitId. Otherwise loading is
                    // hidden, the optional continuation runs and the view is marked completed.
                    if (((RewardsStatus) ((Success) object).data).enabled) {
                        ((ResultSupplier) this.txVisitId).invoke();
                    } else {
                        ((PasswordRegistrationViewModel) this.context).viewContract.hideLoading();
                        ResultSupplier continuationAction = (ResultSupplier) this.txSuccessViewModel;
                        if (continuationAction != null) {
                            continuationAction.invoke();
                        }
                        ((PasswordRegistrationViewModel) this.context).viewContract.setCompleted(true);
                    }
                } else {
                    ((PasswordRegistrationViewModel) this.context).viewContract.hideLoading();
                    ((PasswordRegistrationViewModel) this.context).dismissKeyboard();
                }
                return UnitValue.INSTANCE;
            case 1:
                // Stays false on failure, so a failed Result reports false together with a null
                // discount.
                boolean updated = false;
                Preconditions3.checkNotNullParameter((Result) object, "it");
                if (object instanceof Success) {
                    DiscountInfo discountInfo = ((LoyaltyResponse) ((Success) object).data).discount;
                    CarWashUseCase carWashUseCase = (CarWashUseCase) this.txVisitId;
                    // getClass() throws NullPointerException if the use case is null, before the
                    // switch runs.
                    carWashUseCase.getClass();
                    // true when the discount for the selected program is present
                    switch ((LoyaltyProgramType) this.txSuccessViewModel) {
                        case AIR_MILES:
                            if ((discountInfo != null ? discountInfo.airMiles : null) != null) {
                                updated = true;
                            }
                            break;
                        case CAA:
                            if ((discountInfo != null ? discountInfo.caa : null) != null) {
                                updated = true;
                            }
                            break;
                        default:
                            // Any program type other than AIR_MILES and CAA throws
                            // IllegalItemException.
                            throw new IllegalItemException();
                    }
                }
                // getOrNull yields the response only for a Success, so the discount passed on is
                // null after a failure.
                LoyaltyResponse loyaltyResponse = (LoyaltyResponse) ResultMapper.getOrNull((Result) object);
                ((BinaryFunction) this.context).invoke(Boolean.valueOf(updated), loyaltyResponse != null ? loyaltyResponse.discount : null);
                return UnitValue.INSTANCE;
            default:
                Result result = (Result) object;
                Preconditions3.checkNotNullParameter(result, "it");
                ((ResultSupplier) this.txVisitId).invoke();
                boolean z = result instanceof Success;
                // The second supplier runs only for a Success whose station list is non-empty.
                if (z && (!((StationsResponse) ((Success) result).data).stations.isEmpty())) {
                    ((ResultSupplier) this.txSuccessViewModel).invoke();
                }
                USPaymentsPresenter uSPaymentsPresenter = (USPaymentsPresenter) this.context;
                USPaymentsPresenter.handleStationsResult(uSPaymentsPresenter, result);
                Collection list = uSPaymentsPresenter.stations;
                // needsStationsReload changes only when the presenter's station list is non-null
                // after handleStationsResult; otherwise it keeps its previous value.
                if (list != null) {
                    uSPaymentsPresenter.needsStationsReload = !list.isEmpty();
                }
                uSPaymentsPresenter.processStationSelection();
                return UnitValue.INSTANCE;
        }
    }
}
