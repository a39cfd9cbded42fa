/*
 * Supplier that resolves one configuration contract through Koin when invoked, and variant selects
 * the contract. Variant 0 gives StaticConfigurationContract, and every other variant gives the
 * build configuration contract. The no-argument constructor uses variant 2 with the
 * application-wide component, so it yields the build configuration.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements ResultSupplier {
    public final int variant;
    public final KoinComponent component;

    public ConfigFactory() {
        // super(0) declares a lambda of arity zero, matching the argument-less invoke.
        super(0);
        this.variant = 2;
        this.component = AppComponents.INSTANCE.component;
    }

    public ConfigFactory(KoinComponent koinComponent, int i) {
        super(0);
        this.variant = i;
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent;
        switch (this.variant) {
            case 0:
                KoinComponent koinComponent2 = this.component;
                KoinComponent koinComponent3 = koinComponent2;
                // The component's own scope is used when it is a ScopeHolder2, and otherwise the
                // root scope of its Koin registry. The two null arguments pass no qualifier and no
                // parameters.
                return (koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            case 1:
                koinComponent = this.component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            // Any variant other than 0 and 1 takes the same lookup as variant 1.
            default:
                koinComponent = this.component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
        }
    }
}
