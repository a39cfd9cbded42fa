package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home tab's profile and resume reads, run together when the tab is hidden: once they answer, the
 * offers load again. Declared nowhere: written from the presenter's call (the presenter and a loading flag)
 * and its neighbours (loadOffers).
 */
public final class RefreshCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;
    public final boolean loading;

    public RefreshCallback(HomePresenter presenter, boolean loading) {
        super(1);
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        presenter.isRefreshing = loading;
        presenter.loadOffers();
        return UnitValue.INSTANCE;
    }
}
