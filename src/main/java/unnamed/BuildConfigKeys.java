/*
 * Exposes two auth token constants set once in a static initializer. Before setting them, the
 * initializer resolves a ShellBuildConfigContract through Koin: from the component's own scope
 * when it is a KoinScopeComponent, otherwise from the root scope of component.getKoin(). The
 * lookup sits in a synchronized lazy value that is read twice, so it resolves once and class
 * loading fails if the lookup throws.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigKeys extends DescriptorOverrideHandler implements KoinComponent {
    public static final String AUTH_PUBLIC_TOKEN;
    public static final String AUTH_SECRET_TOKEN;

    static {
        // Created only to act as the Koin component for the lookup below.
        BuildConfigKeys instance = new BuildConfigKeys();
        // Resolves the build config from the component's dependency scope
        final class BuildConfigLookup extends Lambda implements NullaryFunction {
            public BuildConfigLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) instance;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
        }
        // SYNCHRONIZED means the lookup runs at most once; the second getValue reuses the first
        // result.
        LazyValue configResolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigLookup());
        ((ShellBuildConfigContract) configResolver.getValue()).getClass();
        // The token values are fixed literals; nothing is read from the resolved contract except a
        // null check.
        AUTH_PUBLIC_TOKEN = "YOUR_AUTH_PUBLIC_TOKEN";
        ((ShellBuildConfigContract) configResolver.getValue()).getClass();
        AUTH_SECRET_TOKEN = "YOUR_AUTH_SECRET_TOKEN";
    }

    @Override
    public final Koin getKoinContext() {
        return GlobalContext.INSTANCE.get();
    }

    public BuildConfigKeys() {
        super(0);
    }
}
