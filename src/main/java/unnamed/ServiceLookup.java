/*
 * Zero-argument function whose index picks the dependency that invoke returns. Indexes 0 to 5
 * treat the receiver as a Koin component and fetch a type from its scope: 0 and 4 give
 * StaticConfigurationContract, 1, 2 and 5 give StringResolver, and 3 gives ConfigToggle. Any other
 * index calls n on the receiver instead. Index and receiver are fixed at construction and read on
 * every invoke.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ServiceLookup extends Lambda implements ResultSupplier {
    public final int index;
    public final Object receiver;

    /**
     * Fills the receiver from the index: 2 takes DefaultDispatcherProvider.instance, 5 takes
     * ResolverComponent.INSTANCE, and every other index, including 0, 1, 3 and 4, takes
     * ConfigComponent.INSTANCE.
     */
    public ServiceLookup(int index) {
        super(0);
        this.index = index;
        switch (index) {
            case 2:
                this.receiver = DefaultDispatcherProvider.instance;
                return;
            case 5:
                this.receiver = ResolverComponent.INSTANCE;
                return;
            default:
                this.receiver = ConfigComponent.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Each Koin case prefers the component's own scope when it is a ScopeHolder2 and
            // otherwise falls back to the registry's root scope. The two null arguments pass no
            // qualifier and no parameters.
            case 0:
                KoinComponent koinComponent = (KoinComponent) this.receiver;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            case 1:
                KoinComponent koinComponent2 = (KoinComponent) this.receiver;
                return (koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = (KoinComponent) this.receiver;
                return (koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 3:
                KoinComponent koinComponent4 = (KoinComponent) this.receiver;
                return (koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ConfigToggle.class), null, null);
            case 4:
                KoinComponent koinComponent5 = (KoinComponent) this.receiver;
                return (koinComponent5 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent5).getScope() : koinComponent5.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            case 5:
                KoinComponent koinComponent6 = (KoinComponent) this.receiver;
                return (koinComponent6 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent6).getScope() : koinComponent6.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
            // Reached for any index outside 0 to 5; here the receiver must be a v.
            default:
                return ((kotlin.reflect.jvm.internal.v) this.receiver).n();
        }
    }

    /**
     * Takes the receiver directly, so the caller decides what each invoke casts it to.
     */
    public ServiceLookup(Object receiver, int index) {
        super(0);
        this.index = index;
        this.receiver = receiver;
    }
}
