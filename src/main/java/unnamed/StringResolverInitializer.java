/*
 * Zero-argument supplier that returns a StringResolver from Koin, using the given component's own
 * scope if it is a ScopedComponent and the Koin root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StringResolverInitializer extends Lambda implements Producer {
    public final KoinComponent component;

    public StringResolverInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent source = this.component;
        return (source instanceof ScopedComponent ? ((ScopedComponent) source).getScope() : source.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.toKClass(StringResolver.class), null, null);
    }
}
