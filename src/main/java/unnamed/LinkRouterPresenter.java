package unnamed;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import org.koin.java.KoinJavaComponent;

/**
 * The web view screen's presenter: the page it was opened with loads when the screen shows, and a clicked link
 * goes to the EV FAQ or help center screen when it matches a configured URL.
 */
public final class LinkRouterPresenter extends BasePresenter<WebViewScreenView> {
    public final kotlin.Lazy staticConfig;
    public final WebViewScreenView stateHolder;
    public final ProfileNavigation helpRouter;
    public final ProfileNavigation evFaqRouter;
    public final FaqsTracker evFaqsListener;

    @Override
    public final void onResume() {
        WebViewScreenView stateHolder2 = this.stateHolder;
        HttpParams uri = stateHolder2.getState();
        // With no page to open, nothing is loaded.
        if (uri == null) {
            return;
        }
        stateHolder2.setState(uri);
    }

    public final StaticConfigurationContract getStaticConfiguration() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /** The EV FAQ page's view is tracked when its page reports an event. */
    public final void onWebViewEvent() {
        HttpParams uri = this.stateHolder.getState();
        if (uri != null && Preconditions3.areEqual(uri.uri, getStaticConfiguration().getGeneralSettings().getEvFaqsUrl())) {
            this.evFaqsListener.trackFaqsScreen();
        }
    }

    public final void handleUrl(String uri2) {
        HttpParams uri = new HttpParams(uri2, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120);
        // The EV FAQ URL is compared first, so if both settings hold the same URL, only the FAQ
        // opens.
        if (Preconditions3.areEqual(uri2, ((StaticConfigurationContract) this.staticConfig.getValue()).getGeneralSettings().getEvFaqsUrl())) {
            ProfileNavigation evFaqNavigator = this.evFaqRouter;
            evFaqNavigator.goToEvFaqs(uri);
        } else if (Preconditions3.areEqual(uri2, ((StaticConfigurationContract) this.staticConfig.getValue()).getGeneralSettings().getHelpCenterUrl())) {
            ProfileNavigation helpCenterNavigator = this.helpRouter;
            helpCenterNavigator.goToHelp(uri);
        }
        // A link that matches neither URL is not routed: the web view loads it.
    }

    public LinkRouterPresenter(WebViewScreenView stateHolder2, FaqsTracker evFaqsListener, ProfileNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.stateHolder = stateHolder2;
        this.evFaqsListener = evFaqsListener;
        this.evFaqRouter = navigator;
        this.helpRouter = navigator;
        // The static configuration is loaded on first use.
        this.staticConfig = KoinJavaComponent.inject(StaticConfigurationContract.class);
    }
}
