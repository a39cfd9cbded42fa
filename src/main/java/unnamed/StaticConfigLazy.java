/*
 * A zero-argument lambda that fetches the StaticConfigurationContract instance from Koin for the
 * component it was built with.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigLazy extends Lambda implements ResultSupplier {
    public final KoinComponent $this_inject;

    public StaticConfigLazy(KoinComponent component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent $this$get$iv = this.$this_inject;
        // A DiScopeComponent is resolved from its own scope. Any other component falls back to its
        // Koin's root scope, with no qualifier or parameters.
        return ((($this$get$iv instanceof DiScopeComponent) ? ((DiScopeComponent) $this$get$iv).getScope() : $this$get$iv.getKoin().getScopeRegistry().getRootScope())).get(ClassReflection.factory.getKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
