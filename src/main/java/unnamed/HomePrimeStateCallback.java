package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home tab's refresh flag (its prime source) and then the loyalty program's load. The home's case of
 * FlowResultHandler (0), whose other case is the payments flow's.
 */
public final class HomePrimeStateCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;
    public final ResultSupplier callback;

    public HomePrimeStateCallback(HomePresenter presenter, ResultSupplier callback) {
        super(1);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        Result refreshResult = (Result) result;
        Preconditions3.checkNotNullParameter(refreshResult, "it");
        // Refreshing is true only for a Success carrying true; any failure clears it.
        presenter.isRefreshing = refreshResult instanceof Success && (Boolean) ((Success) refreshResult).data;
        callback.invoke();
        return UnitValue.INSTANCE;
    }
}
