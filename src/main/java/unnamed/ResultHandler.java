package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The car wash home's buy-in check (CarWashSubscriptionPresenter.loadBuyInCarWash): the province's car wash taxes
 * (AccountLookupFlow): the province's stations are its taxes, the list shown is the balance flow's add balance type
 * step (the buy), the empty state the province unavailable dialog.
 */
public final class ResultHandler extends Lambda implements ValueCallback3 {

    public ResultHandler(CarWashSubscriptionPresenter scrnct) {
        super(1);
        this.viewModel = scrnct;
    }
    public final CarWashSubscriptionPresenter viewModel;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        CarWashSubscriptionPresenter scrnct = this.viewModel;
        // The view is rendered as loaded before the result is inspected, so it leaves the loading
        // state even on failure.
        scrnct.view.setOnTabChangedListener(ShellDialogState.Dismissed.INSTANCE);
        ProvinceStations provinceStations;
        // Only a success with at least one station shows the list. A failure or an empty list is
        // tracked and shown as the empty state.
        if (result instanceof Success && !(provinceStations = (ProvinceStations) ((Success) result).data).taxes.isEmpty()) {
            scrnct.router.hideKeyboard();
        } else {
            scrnct.analytics.trackBuyUnavailable();
            scrnct.view.setOnTabChangedListener(ShellDialogState.ErrorDialog.INSTANCE);
        }

        return UnitValue.INSTANCE;
    }

}
