/*
 * One function class serving two callbacks, chosen by variant. Variant 0 handles an Air Miles
 * use-case result for an AirMilesPresenter, with the card as argument. Any other value handles a
 * click on a ShellCardActivationView, with a Function0 as argument. receiver and argument change
 * type with the variant, so mismatched objects fail with ClassCastException on the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.telnono.b2c.designsystem.card.ShellCardActivationView;
import com.telnono.fireblade.domain.executor.ErrorStatus;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultOrClickLambda extends Lambda implements Function1 {

    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ResultOrClickLambda(int i, Object obj, Object obj2) {
        super(1);
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                UseCaseResult result = (UseCaseResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof SuccessResult;
                AirMilesPresenter presenter = (AirMilesPresenter) this.receiver;
                // On success, the account and member numbers are shown as text. The balance is
                // shown only while the view is visible.
                if (isSuccess) {
                    AirMilesView view = presenter.view;
                    AirMilesCard card = (AirMilesCard) this.argument;
                    view.showAccountDetails(String.valueOf(card.accountNumber), String.valueOf(card.memberNumber));
                    AirMilesView currentView = presenter.view;
                    if (currentView.isVisible()) {
                        // %.0f rounds half up with no decimals, so an amount of 1234.6 shows as
                        // "1235".
                        currentView.showBalance(String.format("%.0f",
                                Arrays.copyOf(new Object[]{Double.valueOf(((AirMilesBalance) ((SuccessResult) result).data).amount)}, 1)));
                    }
                } else {
                    if (result instanceof ErrorResult) {
                        ErrorResult error = (ErrorResult) result;
                        ErrorStatus status = ErrorStatus.AIRMILES_UNLINKED;
                        // The unlinked case clears the state, shows the unlinked view and stops
                        // loading itself, because its early return skips the shared
                        // setLoading(false) below.
                        if (error.status == status) {
                            presenter.clearAirMilesState();
                            presenter.view.showUnlinked();
                            presenter.view.setLoading(false);
                            return Unit.INSTANCE;
                        }
                    }
                    // Only an ApiErrorResult with code "0002" clears the state, passes the pending
                    // event to the event handler and reports onAirMilesError. Any other failure,
                    // including an ErrorResult with another status, shows the generic error.
                    if (result instanceof ApiErrorResult && Intrinsics.areEqual(((ApiErrorResult) result).error.code, "0002")) {
                        presenter.clearAirMilesState();
                        presenter.eventHandler.handle(presenter.pendingEvent, null);
                        presenter.callback.onAirMilesError();
                    } else {
                        presenter.view.showError();
                    }
                }
                // Every variant-0 path except the unlinked one reaches this line.
                presenter.view.setLoading(false);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ShellCardActivationView cardView = (ShellCardActivationView) this.receiver;
                // The card enters its loading state only when that option is on. The click action
                // in argument is invoked either way.
                if (cardView.getShowButtonLoadingStateOnClick$designsystem_release()) {
                    cardView.setState(ShellCardActivationView.ActivationState.CARD_LOADING);
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
