package unnamed;

/**
 * Forwards view lifecycle and back presses to the presenter, in the order the host fragment calls
 * them.
 */
public final class ViewStateObserver extends BaseRouterFragment<NavigationHelperImpl> {
    public final ViewStateBinding binding;
    public final ViewStatePresenter presenter;
    public final NavigationListener router;

    public ViewStateObserver(ViewStateBinding binding, ViewStatePresenter presenter, NavigationListener router, NavigationHelperImpl navigator, Invoker scope) {
        super(navigator, scope);
        this.binding = binding;
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    public final void onStart() {
        this.presenter.onViewStart();
    }

    @Override
    public final void onDestroyView() {
        this.presenter.onViewDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back handling goes to the presenter, not the navigator.
        this.presenter.onBack();
    }
}
