/*
 * Koin definition lambda of arity two, shared through INSTANCE. Each invoke casts its arguments to
 * Scope and ParametersHolder, passes them to the null checks and returns a freshly built
 * RsaEncryptor, so reusing one encryptor depends on the caller caching the result.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class FuelRewardsSingletonFactory extends Lambda implements TwoArgFunction {

    public static final FuelRewardsSingletonFactory INSTANCE = new FuelRewardsSingletonFactory(2);

    @Override
    public final Object invoke(final Object obj, final Object obj2) {

        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;

        Preconditions3.checkParameterNotNull(scope, "$this$single");
        Preconditions3.checkParameterNotNull(params, "it");

        return (new RsaEncryptor());
    }

    public FuelRewardsSingletonFactory(int arity) {
        super(arity);
    }
}
