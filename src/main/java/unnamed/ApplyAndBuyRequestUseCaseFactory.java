/*
 * A Koin factory definition that builds a new ApplyAndBuyRequestUseCase on each call from four
 * scope lookups. The shared INSTANCE is the lambda that gets registered; its arity of 2 covers the
 * scope and the parameters holder.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyAndBuyRequestUseCaseFactory extends Lambda implements BinaryFunction {

    public static final ApplyAndBuyRequestUseCaseFactory INSTANCE = new ApplyAndBuyRequestUseCaseFactory(2);

    public ApplyAndBuyRequestUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved in constructor order (ContactRepository,
        // ShellBuildConfigContract, ItemRepository, BuildConfigProvider), each with no qualifier
        // and no parameters. A missing definition makes that get call throw, and no use case is
        // built. The passed parameters are only null-checked.
        return new ApplyAndBuyRequestUseCase((ContactRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null, null), (ShellBuildConfigContract) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null), (ItemRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ItemRepository.class), null, null), (BuildConfigProvider) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
