/*
 * Holds five dependencies in untyped fields and serves two roles. Built from config, services and
 * a fragment store, it is a Provider whose get resolves each field and builds a ComponentManager.
 * Built from a SessionManager, the same fields hold the session, an ActionState, an EventBus2 and
 * two callback URL strings, and subscribe posts requests through that EventBus2.
 */
package unnamed;

public final class ProviderBinding implements Provider {
    public final Object dispatcher;
    public final Object cancelUrl;
    public final Object config;
    public final Object state;
    public final Object successUrl;
    
    public ProviderBinding(HttpConfig httpConfig, AppServicesFactory appServicesFactory, FragmentStore fragmentStore) {

        // In this constructor the URL-named fields receive the two gateway singletons rather than
        // strings.
        LegacyGateway c = LegacyGateway.Holder.INSTANCE;
        FallbackGateway fallbackGateway = FallbackGateway.Holder.INSTANCE;
        this.config = httpConfig;
        this.state = appServicesFactory;
        this.dispatcher = fragmentStore;
        this.cancelUrl = c;
        this.successUrl = fallbackGateway;
    }

    public ProviderBinding(SessionManager sessionManager) {
        final ActionState authPreferenceSource = new ActionState();
        final EventBus2 reportingProvider = new EventBus2(sessionManager);
        this.config = sessionManager;
        this.state = authPreferenceSource;
        this.dispatcher = reportingProvider;
        String urlScheme = sessionManager.urlScheme;
        // Both URLs are the session's scheme followed by a fixed onetouch path, one for cancel and
        // one for success.
        this.cancelUrl = StringBuilderUtils.build(new StringBuilder(), urlScheme, "://onetouch/v1/cancel");
        this.successUrl = StringConcat.of(urlScheme, "://onetouch/v1/success");
    }

    public void subscribe(Request request, RequestCallback callback) {
        // Wraps the callback so the bus can deliver its response; dispatcher must hold the
        // EventBus2 set by the SessionManager constructor.
        JsonCallbackAdapter mapSettingsDialogProvider = new JsonCallbackAdapter(callback);
        ((EventBus2) this.dispatcher).post(request, mapSettingsDialogProvider);
    }

    @Override
    public Object get() {
        // Every field is cast to Provider and asked again on each call, so each call builds a new
        // ComponentManager.
        final AuthToken5 authTokenProvider = (AuthToken5)((Provider)this.cancelUrl).get();
        final AuthToken5 authTokenProvider2 = (AuthToken5)((Provider)this.successUrl).get();
        final ActionDispatcher2 spySearchResultMainPageStateProvider = (ActionDispatcher2)((Provider)this.config).get();
        final Settings2 authTokenStorage = (Settings2)((Provider)this.state).get();
        final ExecutorBundle poiUseCaseProvider = (ExecutorBundle)((Provider)this.dispatcher).get();
        return new ComponentManager(authTokenProvider, authTokenProvider2, spySearchResultMainPageStateProvider, authTokenStorage, poiUseCaseProvider);
    }
}
