/*
 * Supplies the EvRechargeApi behind EvRechargeClient.apiClient. invoke resolves it from the
 * owner's scope when the owner is a KoinScopeComponent, otherwise from the root scope of the
 * owner's Koin, passing no qualifier and no parameters.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ApiClientProvider extends Lambda implements Function0 {
    public final KoinComponent owner;

    public ApiClientProvider(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(EvRechargeApi.class), null, null);
    }
}
