package unnamed;

import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory that resolves the static configuration from a scoped component's own scope,
 * otherwise from the global one.
 */
public final class StaticConfigurationProvider extends Lambda implements Function0 {

    public final Uz0 component;

    public StaticConfigurationProvider(Uz0 component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Uz0 component = this.component;
        // Components with their own scope resolve from it; others fall back to the scope reachable
        // through Hb.
        Scope scope = component instanceof Wz0 ? ((Wz0) component).getScope() : component.Hb().a.b;
        return scope.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
