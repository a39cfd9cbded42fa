/*
 * Resolves the static configuration contract when invoked. SamsungPayClient wraps this in a
 * synchronized lazy value. The lookup uses the owner's own scope if it is a ScopeHolder2, and the
 * Koin root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigProvider extends Lambda implements ResultSupplier {
    public final KoinComponent componentOwner;

    public StaticConfigProvider(KoinComponent componentOwner) {
        super(0);
        this.componentOwner = componentOwner;
    }

    @Override
    public Object invoke() {
        Scope module;
        if (this.componentOwner instanceof ScopeHolder2) {
            module = ((ScopeHolder2) this.componentOwner).getScope();
        } else {
            module = this.componentOwner.getKoin().getScopeRegistry().getRootScope();
        }
        // The lookup passes no qualifier or parameters, so an unqualified binding must exist or
        // resolution fails inside Koin.
        return module.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
