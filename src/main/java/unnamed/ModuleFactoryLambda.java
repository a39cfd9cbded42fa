/*
 * Koin factory block that checks its scope and parameters are non-null, ignores them, and returns
 * a new RechargeClient on each call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactoryLambda extends Lambda implements BinaryFunction {
    /**
     * One shared instance; 2 is the arity handed to Lambda, matching invoke's two arguments.
     */
    public static final ModuleFactoryLambda INSTANCE = new ModuleFactoryLambda(2);

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope koinScope = (Scope) receiver;
        ParametersHolder factoryParams = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new RechargeClient();
    }

    public ModuleFactoryLambda(int i) {
        super(i);
    }
}
