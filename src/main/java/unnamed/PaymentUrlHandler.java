/*
 * Handles URLs reached during a payment flow. submit strips the query, matches the URL against the
 * success URL or a fixed token URL, then looks up the payment source by the given payment id or by
 * a userPaymentSourceId query parameter, with results going to PaymentSourceIdCallback.
 * completePayment either reports a payment method to the stored listener or sets it as the default
 * through the wallet store use case. The executor and use cases come from Koin lazily, each
 * resolved on first use.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class PaymentUrlHandler implements PaymentSubmitter, KoinComponent {
    /**
     * Set only when submit matches the success URL. completePayment's success path throws if this
     * is still unset.
     */
    public PaymentUrlListener listener;
    public final String successUrl;
    /**
     * Each lazy is SYNCHRONIZED, so concurrent first calls to getValue resolve the dependency from
     * Koin only once.
     */
    public final LazyValue dispatcherLazy;
    public final LazyValue walletStoreLazy;
    public final LazyValue paymentRequestLazy;
    public final LazyValue paymentSourceLazy;

    public PaymentUrlHandler(String successUrl) {
        Preconditions3.checkNotNullParameter(successUrl, "successUrl");
        this.successUrl = successUrl;
        dispatcherLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DispatcherProvider(this));
        walletStoreLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new WalletStoreProvider(this));
        paymentRequestLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentRequestProvider(this));
        paymentSourceLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentSourceProvider(this));
    }

    public static final void completePayment(PaymentUrlHandler handler, boolean result, PaymentMethodDto ep) {
        // A false result sets ep as the default payment method through the wallet store use case
        // and finishes in ConfirmAction. The listener is not called on this path.
        if (!result) {
            handler.getClass();
            SetDefaultPaymentParams params = new SetDefaultPaymentParams(ep, null, 2);
            SelectBuilder dispatcher = (SelectBuilder) handler.dispatcherLazy.getValue();
            ResourceFetcher useCase = (ResourceFetcher) handler.walletStoreLazy.getValue();
            useCase.getClass();
            // params must be assigned before execute so that the dispatched run uses this call's
            // payment method.
            useCase.params = params;
            dispatcher.execute(useCase, new ConfirmAction(handler, 3));
            return;
        }
        PaymentUrlListener screenCallbacks3 = handler.listener;
        if (screenCallbacks3 == null) {
            Preconditions3.throwUninitializedProperty("listener");
            throw null;
        }
        screenCallbacks3.onResult(ep);
    }

    @Override // unnamed.DependencyComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.PaymentSubmitter
    public final void submit(String url, String paymentId, PaymentUrlListener listener, boolean showLoader) throws UnknownUrlException {
        Preconditions3.checkNotNullParameter(url, "url");
        Preconditions3.checkNotNullParameter(listener, "listener");
        try {
            String urlWithoutQuery = Splitter.split(url, new String[]{"?"}, 0, 6).get(0);
            if (Preconditions3.areEqual(urlWithoutQuery, this.successUrl)) {
                this.listener = listener;
            } else {
                // A URL that is not the success URL must be the token URL, which only asks the
                // listener to refresh. Any other URL throws UnknownUrlException to the caller.
                if (!Preconditions3.areEqual(urlWithoutQuery, "sma://p97/token")) {
                    throw new UnknownUrlException();
                }
                listener.onRefresh();
                return;
            }
        } catch (IllegalArgumentException e) {
            listener.onStop();
            return;
        }
        LazyValue dispatcher = this.dispatcherLazy;
        try {
            // With no payment id, the source id is read from the URL query. If that parameter is
            // missing, submit returns without notifying the listener.
            if (paymentId == null || paymentId.length() == 0) {
                String userPaymentSourceId = (String) AppUtilsKt.parseQueryParams(url).get("userPaymentSourceId");
                if (userPaymentSourceId != null) {
                    SelectBuilder dispatcher2 = (SelectBuilder) dispatcher.getValue();
                    ItemLookupFlow useCase = (ItemLookupFlow) this.paymentRequestLazy.getValue();
                    ItemParams itemParams = new ItemParams(userPaymentSourceId);
                    useCase.getClass();
                    useCase.params = itemParams;
                    dispatcher2.execute(useCase, new PaymentSourceIdCallback(this, showLoader));
                    UnitValue unit = UnitValue.INSTANCE;
                }
                return;
            }
            // A non-empty payment id is looked up directly through the payment source use case,
            // with the same callback and loader flag.
            SelectBuilder dispatcher3 = (SelectBuilder) dispatcher.getValue();
            PaymentSourceLookup useCase2 = (PaymentSourceLookup) this.paymentSourceLazy.getValue();
            useCase2.getClass();
            useCase2.params = paymentId;
            dispatcher3.execute(useCase2, new PaymentSourceIdCallback(this, showLoader));
            return;
        } catch (IllegalArgumentException e) {
        }
        // Reached only when the lookup above threw an IllegalArgumentException.
        listener.onStop();
    }

    // Resolves the use case executor from the component's scope.
    public static final class DispatcherProvider extends Lambda implements ValueSupplier {
        public final KoinComponent component;

        public DispatcherProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Uses the component's own scope when it is a ScopeHolder2, and otherwise the root
            // scope of its Koin. No qualifier or parameters are passed.
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SelectBuilder.class), null, null);
        }
    }

    // Resolves the wallet store use case from the component's scope.
    public static final class WalletStoreProvider extends Lambda implements ValueSupplier {
        public final KoinComponent component;

        public WalletStoreProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ResourceFetcher.class), null, null);
        }
    }

    // Resolves the payment request use case from the component's scope.
    public static final class PaymentRequestProvider extends Lambda implements ValueSupplier {
        public final KoinComponent component;

        public PaymentRequestProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ItemLookupFlow.class), null, null);
        }
    }

    // Resolves the payment source use case from the component's scope.
    public static final class PaymentSourceProvider extends Lambda implements ValueSupplier {
        public final KoinComponent component;

        public PaymentSourceProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PaymentSourceLookup.class), null, null);
        }
    }
}
