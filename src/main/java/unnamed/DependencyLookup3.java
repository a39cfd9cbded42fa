/*
 * Koin lookup function whose invoke returns a single dependency. The constructor that takes a
 * component sets kind 0 and resolves DynamicConfigurationContract for that component. The
 * no-argument constructor sets kind 1 and resolves StringResolver through
 * GlobalKoinComponent.INSTANCE. Both branches use the component's own scope if it is a
 * ScopeHolder2, otherwise the Koin root scope, with null qualifier and parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyLookup3 extends Lambda implements Function0 {

    // 0 resolves DynamicConfigurationContract, any other value resolves StringResolver
    public final int kind;
    public final KoinComponent receiver;

    public DependencyLookup3(KoinComponent koinComponent) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = 0;
        this.receiver = koinComponent;
    }

    public DependencyLookup3() {
        super(0);
        this.kind = 1;
        this.receiver = GlobalKoinComponent.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KoinComponent component = this.receiver;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.toKClass(
                                DynamicConfigurationContract.class), null, null);
            }
            default: {
                KoinComponent component = this.receiver;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.toKClass(
                                StringResolver.class), null, null);
            }
        }
    }
}
