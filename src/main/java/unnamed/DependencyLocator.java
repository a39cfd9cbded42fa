/*
 * Holds three process-wide lazy values, each resolving one dependency from Koin on first read: a
 * StringResolver, the static configuration contract and the language-market tag contract. Each
 * provider picks its scope the same way: the locator's own scope when it is a ScopeHolder2,
 * otherwise the root scope of the Koin instance that getKoin() takes from GlobalContext. Lookup is
 * deferred until a field is first read, not done when the class loads, so the Koin graph only
 * needs to hold these types by then.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class DependencyLocator implements KoinComponent {
    public static final LazyValue lazyRootDependency;
    public static final LazyValue lazyStaticConfiguration;
    public static final LazyValue lazyLanguageMarketTag;

    static {
        // One locator instance backs all three providers, and its getKoin() supplies the fallback
        // scope.
        DependencyLocator locator = new DependencyLocator();
        // SYNCHRONIZED lets only one thread run a provider at a time, and a successful result is
        // cached for every later read of the same field.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Zero-argument function object, hence super(0), that the lazy value invokes to produce
        // the StringResolver.
        final class RootDependencyProvider extends Lambda implements ResultSupplier {
            RootDependencyProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = (KoinComponent) locator;
                // Uses the locator's own scope if it is a ScopeHolder2, otherwise the one from
                // getKoin(). This provider resolves StringResolver.
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
            }
        }
        lazyRootDependency = LazyFactory.lazy(lazyThreadSafetyMode, new RootDependencyProvider());
        // Same scope choice as the StringResolver provider, resolving StaticConfigurationContract
        // instead.
        final class StaticConfigurationProvider extends Lambda implements ResultSupplier {
            StaticConfigurationProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = (KoinComponent) locator;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StaticConfigurationContract.class), null, null);
            }
        }
        lazyStaticConfiguration = LazyFactory.lazy(lazyThreadSafetyMode, new StaticConfigurationProvider());
        // Same scope choice again, resolving LanguageMarketTagContract.
        final class LanguageMarketTagProvider extends Lambda implements ResultSupplier {
            LanguageMarketTagProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent koinComponent = (KoinComponent) locator;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(LanguageMarketTagContract.class), null, null);
            }
        }
        lazyLanguageMarketTag = LazyFactory.lazy(lazyThreadSafetyMode, new LanguageMarketTagProvider());
    }

    @Override
    public final Koin getKoin() {
        // The global Koin instance is the fallback source of the root scope for all three
        // providers.
        return GlobalContext.INSTANCE.get();
    }
}
