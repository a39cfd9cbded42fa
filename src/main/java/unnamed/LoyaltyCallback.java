package unnamed;

/**
 * The home tab's Air Miles link state (the AIRMILES scheme): linked, the program switches to Air Miles;
 * otherwise the retry. Declared nowhere: written from the presenter's call and onAirmilesToggled.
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
        presenter.onAirmilesToggled(result instanceof Success && Boolean.TRUE.equals(((Success) result).data));
        return UnitValue.INSTANCE;
    }
}
