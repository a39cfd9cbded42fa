package unnamed;

import android.content.Context;

/**
 * Resolves the Android Context from Koin when invoked.
 */
public final class ContextLookup extends LambdaBase implements ResultSupplier {

 public final KoinComponent  koinComponent;
    public ContextLookup(KoinComponent koinComponent) {
        super(0);
        this.koinComponent=koinComponent;
    }

    @Override
    public final Object invoke(){
        KoinComponent koinComponent = this.koinComponent;
       // A ScopeOwner resolves from its own scope; any other component uses the root scope.
       return  (koinComponent instanceof ScopeOwner? ((ScopeOwner) koinComponent).getScope():koinComponent.getKoin().koinHolder.rootScope).get(null, ServiceLoaderHolder.instance.kotlinClassOf(Context.class),null);
     }
    }
