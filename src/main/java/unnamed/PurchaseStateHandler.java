/*
 * A one-argument callback that reacts to a Result. Only a Success carrying true does any work: it
 * sets the presenter's userEvents params to false, registers that action as a select clause on the
 * invoker, and updates the view. Any other result is ignored, and Unit is always returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PurchaseStateHandler extends Lambda implements ValueCallback3 {
    public final HomePresenter viewModel;
    public final boolean finishOnSuccess;
    public PurchaseStateHandler(HomePresenter presenter, boolean finishOnSuccess) {
        super(1);
        viewModel = presenter;
        this.finishOnSuccess = finishOnSuccess;
    }
    @Override
    public final Object invoke(Object obj) {
        HomePresenter homePresenter;
        RewardsScreenView rewardsScreenView;
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        // Unboxing the data means a Success whose data is null throws NullPointerException.
        if (result instanceof Success && (Boolean) ((Success) result).data) {
            homePresenter = viewModel;
            SelectBuilder select = homePresenter.invoker;
            Boolean param = Boolean.FALSE;
            SetFlagAction deferredWork = homePresenter.userEvents;
            // getClass() throws NullPointerException here if userEvents is null, before params is
            // assigned.
            deferredWork.getClass();
            deferredWork.params = param;
            select.addSelectClause(deferredWork, null);
            rewardsScreenView = homePresenter.view;
            // When finishOnSuccess is true, the section is hidden and progress is shown. When it
            // is false, progress is hidden and the section stays.
            if (finishOnSuccess) {
                rewardsScreenView.hideSection();
            }
            rewardsScreenView.setProgressVisible(finishOnSuccess);
        }
        return UnitValue.INSTANCE;
    }
}
