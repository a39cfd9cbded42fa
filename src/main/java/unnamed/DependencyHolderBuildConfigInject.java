/*
 * Delays the lookup of the build configuration for a DependencyHolder. Nothing is resolved when
 * the lambda is built, only when invoke runs, and each invoke performs a new lookup.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DependencyHolderBuildConfigInject extends Lambda implements Function0 {
    /**
     * Holds the holder itself, so that invoke can check at call time whether it carries its own
     * scope.
     */
    public final KoinComponent koinComponent;

    public DependencyHolderBuildConfigInject(DependencyHolder dependencyHolder) {
        super(0);
        this.koinComponent = dependencyHolder;
    }

    // Resolves the dependency from the component's own scope, or else from the root scope
    @Override // unnamed.Function0
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // With no qualifier and no parameters, Koin's get throws if the chosen scope cannot
        // provide ShellBuildConfigContract.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
