/*
 * Koin factory lambda with two parameters that resolves the Configuration from the scope and
 * returns its dynamic configuration. Every call looks up the Configuration again.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import kotlin.jvm.internal.Lambda;

public final class DynamicConfigurationFactory extends Lambda implements BinaryFunction {
    public static final DynamicConfigurationFactory INSTANCE = new DynamicConfigurationFactory(2);

    public DynamicConfigurationFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed, so the default Configuration binding is used.
        // The ParametersHolder is checked for null but otherwise ignored.
        return ((Configuration) scope.get(KClassFactory.INSTANCE.toKClass(Configuration.class), null, null)).getDynamicConfiguration();
    }
}
