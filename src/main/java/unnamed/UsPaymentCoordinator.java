package unnamed;

/**
 * The presenter of the car wash payment authorization screen.
 */
public final class UsPaymentCoordinator extends BasePresenter<Object> {
    public UsPaymentCoordinator(ScreenNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
    }
}
