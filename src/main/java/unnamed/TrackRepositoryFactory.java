package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition of the {@link TrackRepository}: the in-memory eGift card cache.
 */
public final class TrackRepositoryFactory extends LambdaBase implements BinaryFunction {
    public static final TrackRepositoryFactory instance = new TrackRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new EGiftCardCache();
    }

    public TrackRepositoryFactory(int i) {
        super(i);
    }
}
