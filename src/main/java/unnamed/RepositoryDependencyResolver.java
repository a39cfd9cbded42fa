/*
 * Koin single-definition factory that ignores its parameters and resolves a Repository from the
 * scope. It looks the Repository up by the Kotlin class of PinEntryPointPresenter, with no
 * qualifier and no parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class RepositoryDependencyResolver extends Lambda implements TwoArgFunction {
    public static final RepositoryDependencyResolver INSTANCE = new RepositoryDependencyResolver(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        ParametersHolder factoryParams = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The lookup result is cast, so whatever is bound under that class must implement
        // Repository or the cast fails.
        return (Repository)
                koinScope.get(
                        ServiceLoaderHolder.factory.getKotlinClass(PinEntryPointPresenter.class),
                        null,
                        null);
    }

    public RepositoryDependencyResolver(int i) {
        super(i);
    }
}
