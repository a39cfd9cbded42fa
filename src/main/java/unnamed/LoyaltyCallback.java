package unnamed;

/**
 * The home tab's Air Miles sync answer (the AIRMILES scheme's loader on resume, AirmilesLinkUseCase's
 * AirmilesLinkResult): another account linked at AIS than the one held here raises the relink prompt; no Air
 * Miles account linked there puts the Air Miles sign-in card in place of the balances card; a failed sync (no
 * SSO user or token: a guest) the guest's sign-in card. A linked account keeps the balances card. Whatever the
 * answer, Canada's offers load then (loadOffers, which nothing else runs on a first show), as another version's
 * home presenter loads its offers on its loyalty update's answer (CaseDispatchLambda case 2). Declared nowhere:
 * written from the presenter's call, the use case's answer and the tab's Air Miles views.
 */
public final class LoyaltyCallback extends LambdaBase implements ValueCallback3 {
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
            }
        } else {
            presenter.refreshLayout();
        }
        presenter.loadOffers();
        return UnitValue.INSTANCE;
    }
}
