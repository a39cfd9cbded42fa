/*
 * Resolves the Android Context from Koin every time it is invoked, using the component's own scope
 * or the root scope. Its zero arity lets PaymentDateFormatter wrap it as a lazy initializer.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class ContextLookup extends Lambda implements ResultSupplier {

 public final KoinComponent  koinComponent;
    public ContextLookup(KoinComponent koinComponent) {
        super(0);
        this.koinComponent=koinComponent;
    }

    @Override
    public final Object invoke(){
        KoinComponent koinComponent = this.koinComponent;
       // A ScopeHolder2 resolves from its own scope; any other component uses the root scope.
       return  (koinComponent instanceof ScopeHolder2? ((ScopeHolder2) koinComponent).getScope():koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(Context.class), null, null);
     }
    }
