package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves Configuration from the owner's scope when it is a ScopeHolder2, else from the Koin
 * root scope, without qualifier or parameters.
 */
public final class ConfigurationProvider extends Lambda implements Function0 {
    public final KoinComponent owner;

    public ConfigurationProvider(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Configuration.class), null, null);
    }
}
