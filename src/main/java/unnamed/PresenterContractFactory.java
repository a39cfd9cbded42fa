/*
 * Builds an AirmilesDatabaseSource over the FAQ DAO of the ShellDatabase taken from the calling
 * scope; the factory parameters are checked for null but otherwise not read.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link PresenterContract}: the Air Miles local store over the database.
 */
public final class PresenterContractFactory extends Lambda implements BinaryFunction {
    /**
     * One shared instance of arity 2.
     */
    public static final PresenterContractFactory instance = new PresenterContractFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // Each call makes a new source; the get passes no qualifier and no parameters.
        return new AirmilesDatabaseSource(((ShellDatabase) koinScope.get(ServiceLoaderHolder.instance.classOf(ShellDatabase.class), null, null)).getFaqDao());
    }

    public PresenterContractFactory(int i) {
        super(i);
    }
}
