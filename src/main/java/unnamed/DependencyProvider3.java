/*
 * A zero-argument function that resolves one dependency from Koin on each call, chosen by type: 0
 * gives StringResolver, 1 StaticConfigurationContract, and any other value ConfigToggle. The
 * lookup uses the owner's own scope when the owner is a ScopeHolder2, and otherwise the root scope
 * of the owner's Koin.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DependencyProvider3 extends Lambda implements ResultSupplier {
    public final int type;
    public final KoinComponent owner;

    /**
     * This variant is owned by the given Station and always resolves StaticConfigurationContract.
     */
    public DependencyProvider3(Station station) {
        super(0);
        this.type = 1;
        this.owner = station;
    }

    /**
     * Type 2 takes ScopeHolder.instance as owner, and every other type, including 1, takes
     * DefaultKoinHolder.instance.
     */
    public DependencyProvider3(int i) {
        super(0);
        this.type = i;
        switch (i) {
            case 2:
                this.owner = ScopeHolder.instance;
                return;
            default:
                this.owner = DefaultKoinHolder.instance;
                return;
        }
    }

    /**
     * Nothing is cached, so each call repeats the scope lookup.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                KoinComponent component = this.owner;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StringResolver.class), null, null);
            case 1:
                KoinComponent component2 = this.owner;
                return (component2 instanceof ScopeHolder2 ? ((ScopeHolder2) component2).getScope() : component2.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StaticConfigurationContract.class), null, null);
            default:
                KoinComponent component3 = this.owner;
                return (component3 instanceof ScopeHolder2 ? ((ScopeHolder2) component3).getScope() : component3.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(ConfigToggle.class), null, null);
        }
    }
}
