package unnamed;

/**
 * The car wash types screen's presenter (CarWashProductInfoFragment's view model). The screen loads
 * nothing and opens nothing of its own, so it holds its navigator only: the other version's loading
 * action and parent router (run by onLoadRequested, which no screen of this version calls, and
 * implemented by no class) are left out.
 */
public final class DeferredLoadTask extends BaseRouterFragment<RouterSelector> {

    public DeferredLoadTask(RouterSelector selector, SelectBuilder decorator) {
        super(selector, decorator);
    }
}
