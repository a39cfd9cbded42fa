package unnamed;

/**
 * The home tab's news read (the USA): a found entry shows the tab's section. Declared nowhere: written
 * from the presenter's call.
 */
public final class SearchCallback extends LambdaBase implements ValueCallback3 {
    public final HomePresenter presenter;

    public SearchCallback(HomePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof Success && ((Success) obj).data != null) {
            presenter.view.showSection();
        }
        return UnitValue.INSTANCE;
    }
}
