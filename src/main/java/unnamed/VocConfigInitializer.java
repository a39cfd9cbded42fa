/*
 * Lambda that looks up the static configuration contract through Koin when invoked: in the
 * component's own scope when it implements KoinScopeComponent, otherwise in the root scope from
 * its Koin instance's scope registry.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Resolves the static configuration from the component's scope.
 */
public final class VocConfigInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public VocConfigInitializer(KoinComponent koinComponent) {
        // Zero is the arity the Lambda base needs for a Function0.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = koinComponent;
        // No qualifier or parameters are given, so the lookup returns the unqualified binding.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
