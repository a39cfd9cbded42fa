/*
 * A Koin factory lambda of arity two. Each invoke checks both arguments and returns a new
 * LegalPreferencesStore built around the SharedPreferences taken from the scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link LegalStore}: the accepted terms and privacy policy kept in the app's preferences.
 */
public final class LegalStoreFactory extends Lambda implements BinaryFunction {
    /**
     * A single instance is shared. The arity 2 matches invoke's two arguments, the Koin scope and
     * its parameters.
     */
    public static final LegalStoreFactory instance = new LegalStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // SharedPreferences is resolved with no qualifier and no parameters, and the factory
        // parameters are never read.
        return new LegalPreferencesStore((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.classOf(SharedPreferences.class), null, null));
    }

    public LegalStoreFactory(int i) {
        super(i);
    }
}
