/*
 * A zero-argument function that resolves the ShellBuildConfigContract from Koin for the given
 * component, used as the initializer of RecaptchaVerifier's synchronized lazy lookup.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ShellConfigLazy extends Lambda implements Function0 {
    public final KoinComponent component;

    public ShellConfigLazy(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // Uses the component's own scope when it is a ScopeHolder2, otherwise the Koin root scope.
        Scope scope = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        // Each invoke call asks the scope again; any caching of the result comes from the lazy
        // wrapper that holds this function.
        return scope.get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
