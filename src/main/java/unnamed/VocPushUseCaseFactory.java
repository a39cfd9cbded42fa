/*
 * Koin factory body that builds a VocPushUseCase around the WalletRepository the calling scope
 * resolves; its parameters are null-checked but unused.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VocPushUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * Shared instance; the arity of 2 matches the two arguments invoke takes.
     */
    public static final VocPushUseCaseFactory INSTANCE = new VocPushUseCaseFactory(2);

    public VocPushUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier and no parameters, so the scope's default
        // WalletRepository binding is used.
        return new VocPushUseCase((WalletRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }
}
