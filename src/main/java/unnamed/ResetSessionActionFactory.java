package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless factory that returns a new ResetSessionAction on each invoke.
 */
public final class ResetSessionActionFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's receiver and params.
     */
    public static final ResetSessionActionFactory INSTANCE = new ResetSessionActionFactory(2);

    public ResetSessionActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // LoyaltyApi is the only dependency. The params argument is unused past its check.
        return new ResetSessionAction(
                (LoyaltyApi) factory.get(fb1.a.b(LoyaltyApi.class), null, null));
    }
}
