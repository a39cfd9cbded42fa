package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ShellConfigLazy extends LambdaBase implements Function0 {
    public final KoinComponent component;

    public ShellConfigLazy(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // Uses the component's own scope when it is a ScopeOwner, otherwise the Koin root scope.
        Scope scope = koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().context.rootScope;
        return scope.get(null, Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null);
    }
}
