package unnamed;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier of the app's StringResolver, taken from Koin's root scope when first read.
 */
public final class StringResolverFactory extends Lambda implements ResultSupplier {
    public final int kind;

    public StringResolverFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    public StringResolverFactory() {
        this(0);
    }

    @Override
    public final Object invoke() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
