package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home tab's Air Miles sync answer (the AIRMILES scheme's loader on resume, AirmilesLinkUseCase's
 * AirmilesLinkResult): another account linked at AIS than the one held here raises the relink prompt; no Air
 * Miles account linked there puts the Air Miles sign-in card in place of the balances card; no SSO user or token
 * (an empty result: a guest) the guest's sign-in card; another failure (the AIS service) ends the balances card's
 * loading with "-" and the tracker's snackbar. The account linked here as there: the Air Miles card read
 * (the presenter's authEvents, ConditionalSetupTask, which nothing else runs) ends the balances card's loading with
 * its cash and dream miles (the Air Miles banner's), or "-" and the tracker's snackbar when it fails. Whatever the
 * answer, Canada's offers load then (loadOffers, which nothing else runs on a first show), as another version's
 * home presenter loads its offers on its loyalty update's answer (CaseDispatchLambda case 2). Declared nowhere:
 * written from the presenter's call, the use case's answer and the tab's Air Miles views.
 */
public final class LoyaltyCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public LoyaltyCallback(HomePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        RewardsScreenView view = presenter.view;
        if (result instanceof Success) {
            AirmilesLinkResult link = (AirmilesLinkResult) ((Success) result).data;
            if (link.differentAccounts) {
                view.showOverlay();
            }
            if (link.discountInfo.airMiles == null) {
                presenter.refreshLayout();
                view.showRetry();
            } else if (!link.differentAccounts) {
                // The Air Miles card read (its banner, falling back to the card kept here): the balances, or "-".
                UseCase cardRead = presenter.authEvents;
                cardRead.params = new SetupState(true);
                presenter.invoker.addSelectClause(cardRead, new ValueCallback3() {
                    @Override
                    public final Object invoke(Object card) {
                        view.setButtonEnabled(false);
                        if (card instanceof Success) {
                            SetupResult balances = (SetupResult) ((Success) card).data;
                            view.showMessage(String.valueOf(balances.cashBalance), String.valueOf(balances.dreamBalance));
                        } else {
                            view.showError();
                        }
                        return UnitValue.INSTANCE;
                    }
                });
            }
        } else if (result instanceof EmptyResult) {
            presenter.refreshLayout();
        } else {
            view.setButtonEnabled(false);
            view.showError();
        }
        presenter.loadOffers();
        return UnitValue.INSTANCE;
    }
}
