package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

/**
 * Supplies the static configuration, taken from the component's own scope when it has one and from
 * the root scope otherwise.
 */
public final class StaticConfigLazy extends LambdaBase implements ResultSupplier {
    public final DiComponent $this_inject;

    public StaticConfigLazy(DiComponent component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        DiComponent $this$get$iv = this.$this_inject;
        return ((($this$get$iv instanceof DiScopeComponent) ? ((DiScopeComponent) $this$get$iv).getScope() : $this$get$iv.getContainer().scopeRegistry.rootScope)).get(null, ClassReflection.factory.getKotlinClass(StaticConfigurationContract.class), null);
    }
}
