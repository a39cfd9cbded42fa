package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that resolves the ShellBuildConfigContract instance from Koin. When the
 * component is a ScopeHolder2, it uses that object's own scope. Otherwise it uses the root scope
 * of the component's Koin.
 */
public final class ConfigLazyInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ConfigLazyInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return (this.component instanceof ScopeHolder2 ? ((ScopeHolder2) this.component).getScope() : this.component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
