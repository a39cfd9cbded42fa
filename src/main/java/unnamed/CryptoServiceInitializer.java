package unnamed;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for CardPayloadEncoder's crypto service. The int argument is passed to
 * Lambda unchanged.
 */
public final class CryptoServiceInitializer extends Lambda implements ResultSupplier {
    public CryptoServiceInitializer(int i) {
        super(i);
    }

    // Resolves the CryptoService from the holder's scope, or from the global root scope
    @Override
    public final java.lang.Object invoke() {
        CardPayloadEncoder.KoinHolder holder = CardPayloadEncoder.koinHolder;
        return ((java.lang.Object) holder instanceof ScopeHolder2
                ? ((ScopeHolder2) (java.lang.Object) holder).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(CryptoService.class), null, null);
    }
}
