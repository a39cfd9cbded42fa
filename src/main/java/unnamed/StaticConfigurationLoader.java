/*
 * Zero-argument function that looks up the StaticConfigurationContract through Koin each time it
 * is invoked. VocFeatureFlow wraps it in a synchronized lazy value, so the lookup runs once there.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigurationLoader extends Lambda implements Function0 {
    public final KoinComponent component;

    public StaticConfigurationLoader(KoinComponent component) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.component = component;
    }

    // Resolves the static configuration from the component's scope, or the root scope otherwise.
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // The root scope comes from the component's own getKoin, not directly from the global
        // context.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
