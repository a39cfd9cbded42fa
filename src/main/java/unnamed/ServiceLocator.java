/*
 * A Koin component singleton that lazily resolves a StringResolver and uses it to look up string
 * resources. The lazy value is created once in the static initializer in synchronized mode and
 * computed on the first getString call. That computation uses the locator's own scope when it is a
 * ScopeHolder2, and otherwise the root scope of the Koin instance held by GlobalContext. Koin must
 * therefore be started before getString is first called.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;

public final class ServiceLocator implements KoinComponent {

    public static final ServiceLocator INSTANCE;
    public static final LazyValue service;

    static {
        final ServiceLocator locator = new ServiceLocator();
        INSTANCE = locator;

        final LazyValue k =
                LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                        new ResultSupplier() {

                            @Override
                            public Object invoke() {
                                KoinComponent koinComponent = locator;
                                return (koinComponent instanceof ScopeHolder2
                                        ? ((ScopeHolder2) koinComponent).getScope()
                                        : koinComponent.getKoin().getScopeRegistry().getRootScope())
                                        .get(ServiceLoaderHolder.instance.classOf(StringResolver.class), null, null);
                            }
                        });
        service = k;
    }

    @Override
    public final Koin getKoin() {
        // Each call reads the current global Koin instance rather than caching it.
        return GlobalContext.INSTANCE.get();
    }

    public final String getString(final int resId) {
        return ((StringResolver)service.getValue()).getString(resId);
    }
}
