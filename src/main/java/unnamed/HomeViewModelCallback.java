/*
 * One unary callback class serves several unrelated screens: the kind chosen at construction
 * selects the branch run by invoke, and target is cast to the type that branch expects. Result
 * branches act only on success, or route failures to the target's error handling. Every branch
 * returns the unit value, and a kind paired with a target of the wrong type fails with a
 * ClassCastException when invoked.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelCallback extends Lambda implements UnaryFunction {
    /**
     * 0 handles analytics tags, 1 car wash start, 2 cancel, 3 email check and 4 payment polling;
     * any other value runs the payment presenter branch.
     */
    public final int kind;

    public final Object target;

    public HomeViewModelCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Preconditions3.checkNotNull((Result) obj, "it");
                if (obj instanceof Success) {
                    // On success, the tag set is pushed to the client held by the fragment's
                    // tracker; failures are ignored.
                    AnalyticsTracker value = (HomeEvAnalyticsTracker) ((BaseRouterFragment) this.target).analytics.getValue();
                    Set set = (Set) ((Success) obj).data;
                    value.getClass();
                    Preconditions3.checkNotNull(set, "tags");
                    ((AnalyticsClient) value.router).setTags(set);
                }
                return UnitValue.INSTANCE;
            case 1:
                Preconditions3.checkNotNull((Result) obj, "it");
                if (obj instanceof Success) {
                    CarWashView view = ((BeaconStartCarWashPresenter) this.target).view;
                    // Loading is hidden before the allowed product ids are stored, and then the
                    // scan starts if the presenter is ready; any non-success result reports an
                    // unknown car wash error instead.
                    view.hideLoading();
                    ((BeaconStartCarWashPresenter) this.target).allowedProductIds = (List) ((Success) obj).data;
                    ((BeaconStartCarWashPresenter) this.target).startScanIfReady();
                } else {
                    ((BeaconStartCarWashPresenter) this.target).handleError(new BeaconCarWashError("unknown", null, null));
                }
                return UnitValue.INSTANCE;
            case 2:
                ((Cancellable) this.target).cancel();
                return UnitValue.INSTANCE;
            case 3:
                Preconditions3.checkNotNull((View) obj, "it");
                ((SsoVerifyEmailActivity) this.target).getViewModel().checkEmailVerified(true);
                return UnitValue.INSTANCE;
            case 4:
                Preconditions3.checkNotNull((Result) obj, "it");
                if (obj instanceof Success) {
                    UsPaymentsPollingViewModel viewModelFramework = (UsPaymentsPollingViewModel) this.target;
                    UseCase<SaveVocTransactionParams, String> saveTransaction = viewModelFramework.saveTransaction;
                    UsPaymentTransaction saveVocTransactionParams = (UsPaymentTransaction) ((Success) obj).data;
                    Station selectedStation = ((UsPaymentsPollingViewModel) this.target).locator.getSelectedStation();
                    // Uses the selected station's id when there is one; with no station selected,
                    // the transaction's receipt id is used instead.
                    String id = selectedStation != null ? selectedStation.id : null;
                    Preconditions3.checkNotNull(saveVocTransactionParams, "<this>");
                    String valueOf = String.valueOf(saveVocTransactionParams.longitude);
                    if (id == null) {
                        id = saveVocTransactionParams.receiptId;
                    }
                    SaveVocTransactionParams params = new SaveVocTransactionParams(saveVocTransactionParams.transactionId, saveVocTransactionParams.timeStamp, valueOf, saveVocTransactionParams.storeName, id);
                    ActionLambda callback = new ActionLambda(1, viewModelFramework, obj);
                    // Params are assigned to the use case before the executor runs it.
                    saveTransaction.params = params;
                    PollingCallback pollingCallback = new PollingCallback(viewModelFramework, callback);
                    // The polling callback wraps an action lambda that keeps the original result,
                    // and it handles the outcome of the save.
                    viewModelFramework.executor.execute(saveTransaction, pollingCallback);
                } else if (obj instanceof Failure) {
                    ((UsPaymentsPollingViewModel) this.target).finishWithError((String) ((Failure) obj).error.code);
                } else {
                    ((UsPaymentsPollingViewModel) this.target).finishWithError("unknown_error");
                }
                return UnitValue.INSTANCE;
            default:
                Preconditions3.checkNotNull((Result) obj, "result");
                ((PaymentPresenter) this.target).pollingResult = (Result) obj;
                ((PaymentPresenter) this.target).pollTransactionStatus();
                return UnitValue.INSTANCE;
        }
    }
}
