/*
 * Zero-argument Kotlin function that resolves a dependency from Koin each time it is invoked.
 * Indexes 0 and 1 return a StringResolver; 2 and any other index return a
 * DynamicConfigurationContract. The lookup uses the component's own scope when it is a
 * ScopeHolder2, otherwise the root scope of its Koin, with no qualifier or parameters. The
 * one-argument constructor picks the component from the index, while the two-argument one takes it
 * from the caller.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KoinInjectProvider extends Lambda implements Function0 {
    public final int index;
    public final KoinComponent koinComponent;

    public KoinInjectProvider(int index) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.index = index;
        // Example: index 1 uses SecondaryKoinHolder.INSTANCE, while 0, 2 or any other value uses
        // DefaultKoinHolder.INSTANCE.
        switch (index) {
            case 1:
                this.koinComponent = SecondaryKoinHolder.INSTANCE;
                return;
            default:
                this.koinComponent = DefaultKoinHolder.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    KoinComponent koinComponent = this.koinComponent;
                    // Nothing is cached here: every invoke runs a new scope lookup, so whether the
                    // same object comes back depends on how Koin defines it.
                    return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
                }
            case 1:
                {
                    KoinComponent koinComponent = this.koinComponent;
                    return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
                }
            case 2:
                {
                    KoinComponent koinComponent = this.koinComponent;
                    return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
                }
            default:
                {
                    KoinComponent koinComponent = this.koinComponent;
                    return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
                }
        }
    }

    public KoinInjectProvider(KoinComponent koinComponent, int index) {
        super(0);
        this.index = index;
        this.koinComponent = koinComponent;
    }
}
