/*
 * Koin factory that returns a new ShellDataSource each time the definition is resolved; it needs
 * nothing from the scope, so the scope and parameters are only checked.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link ContentDataSource}: the content source over the Room database (qualifier contentDatabaseDataSourceInstance).
 */
public final class ContentDatabaseDataSourceFactory extends Lambda implements BinaryFunction {
    public static final ContentDatabaseDataSourceFactory instance = new ContentDatabaseDataSourceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // There is no scope lookup, because the source is built with its no-argument constructor,
        // so this definition does not depend on any other being registered.
        return new ShellDataSource();
    }

    public ContentDatabaseDataSourceFactory(int arity) {
        super(arity);
    }
}
