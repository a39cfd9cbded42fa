/*
 * Lazy initializer that resolves the StaticConfigurationContract from Koin for the given
 * component; CouponConfigFetchUseCase passes it to LazyKt.lazy, so the lookup runs on first
 * access.
 */
package unnamed;

import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class StaticConfigurationProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public StaticConfigurationProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // Components with their own scope resolve from it; others fall back to the scope reachable
        // through getKoin.
        Scope scope = component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
        // Each invoke does a fresh lookup by class alone, with no qualifier or parameters; caching
        // comes only from the lazy wrapper that calls it.
        return scope.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
