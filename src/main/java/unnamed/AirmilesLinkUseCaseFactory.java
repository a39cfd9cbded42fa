package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory for AirmilesLinkUseCase; every call builds a new instance.
 */
public final class AirmilesLinkUseCaseFactory extends Lambda implements BinaryFunction {

    public static final AirmilesLinkUseCaseFactory INSTANCE = new AirmilesLinkUseCaseFactory(2);

    public AirmilesLinkUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // Four lookups run in constructor order: AirmilesTokenRepository, LoyaltyApi,
        // ContactRepository, then BuildConfigProvider. All use no qualifier and no parameters.
        // Reordering these arguments would change which constructor slot receives each dependency.
        return new AirmilesLinkUseCase((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null),
                (LoyaltyApi) $this$factory.get(ServiceLoaderHolder.instance.toKClass(LoyaltyApi.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (BuildConfigProvider) $this$factory.get(ServiceLoaderHolder.instance.toKClass(BuildConfigProvider.class), null, null));
    }
}
