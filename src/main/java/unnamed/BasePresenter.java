package unnamed;

/**
 * The presenters' base under the name most presenters extend: a BaseRouterFragment, handed the
 * screen's navigator and the use case invoker. P names the presenter's router or view type.
 */
public abstract class BasePresenter<P> extends BaseRouterFragment<ScreenNavigator> {
    public BasePresenter(ScreenNavigator router, SelectBuilder invoker) {
        super(router, invoker);
    }
}
