package unnamed;

/**
 * The presenter of the car wash product details screen: that screen and its navigator.
 */
public final class CarWashProductInfoViewModel extends BasePresenter<Object> {
    public final BindingScreen view;

    public CarWashProductInfoViewModel(BindingScreen view, ScreenNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.view = view;
    }
}
