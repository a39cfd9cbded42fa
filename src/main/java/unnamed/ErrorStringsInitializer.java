/*
 * Fetches the StringResolver from Koin's root scope, with no qualifier or parameters, on every
 * invoke call. The constructor passes its arity to the base Lambda.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the app's StringResolver from Koin (a lazy's initializer).
 */
public final class ErrorStringsInitializer extends Lambda implements ResultSupplier {

    public ErrorStringsInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
    }
}
