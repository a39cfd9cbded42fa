package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

/**
 * Sends a pending link to the EV FAQ or help center screen when it matches a configured URL.
 */
public final class LinkRouterPresenter extends BaseRouterFragment<LinkRouterView> {
    public final LazyValue staticConfig;
    public final StateHolder2 linkSource;
    public final HelpCenterNavigator helpRouter;
    public final EvFaqNavigator evFaqRouter;

    @Override
    public final void onResume() {
        StateHolder2 stateHolder2 = this.linkSource;
        HttpParams uri = stateHolder2.getState();
        // With no pending link, nothing is opened and nothing is marked handled.
        if (uri == null) {
            return;
        }
        String uri2 = uri.uri;
        // The EV FAQ URL is compared first, so if both settings hold the same URL, only the FAQ
        // opens.
        if (Preconditions3.areEqual(uri2, ((StaticConfigurationContract) this.staticConfig.getValue()).getGeneralSettings().getEvFaqsUrl())) {
            EvFaqNavigator evFaqNavigator = this.evFaqRouter;
            evFaqNavigator.openEvFaqs();
        } else if (Preconditions3.areEqual(uri2, ((StaticConfigurationContract) this.staticConfig.getValue()).getGeneralSettings().getHelpCenterUrl())) {
            HelpCenterNavigator helpCenterNavigator = this.helpRouter;
            helpCenterNavigator.openHelpCenter();
        }
        // The link is marked handled even when it matched neither URL, so an unknown link is
        // dropped.
        stateHolder2.onHandled(uri);
    }

    public LinkRouterPresenter(StateHolder2 stateHolder2, EvFaqNavigator evFaqNavigator, HelpCenterNavigator helpCenterNavigator, LinkRouterView view, SelectBuilder selectBuilder) {
        super(view, selectBuilder);
        this.linkSource = stateHolder2;
        this.evFaqRouter = evFaqNavigator;
        this.helpRouter = helpCenterNavigator;
        // The static configuration is loaded on first use, and only once across threads.
        this.staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new SupplierLambda(this));
    }
}
