/*
 * Resolves StaticConfigurationContract from Koin each time it is invoked, from a ScopeHolder2's
 * own scope or else the root scope. PaymentDateFormatter wraps a new instance in a synchronized
 * lazy value for every date it formats.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigLookup extends Lambda implements ResultSupplier {
    public  final KoinComponent koinComponent;
    public StaticConfigLookup(KoinComponent koinComponent) {
        super(0);
        this.koinComponent=koinComponent;
    }

    @Override

   public final Object invoke(){
        KoinComponent koinComponent=this.koinComponent;
        // A ScopeHolder2 resolves from its own scope; any other component resolves from the Koin
        // root scope.
        return (koinComponent instanceof ScopeHolder2?((ScopeHolder2) koinComponent).getScope():koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(StaticConfigurationContract.class), null, null);
    }

}
