/*
 * Koin factory body that fetches the Configuration registered in the scope, with no qualifier or
 * parameters, and returns its static configuration. The parameters holder is checked for null but
 * otherwise ignored. A single shared INSTANCE with arity 2 matches the two inputs.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationFactory extends Lambda implements BinaryFunction {
    public static final ConfigurationFactory INSTANCE = new ConfigurationFactory(2);

    public ConfigurationFactory(int arity) {
        super(arity);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkParameter(factory, "$this$factory");
        Preconditions3.checkParameter(it, "it");
        return ((Configuration) factory.get(KClassFactory.INSTANCE.toKClass(Configuration.class), null, null)).getStaticConfiguration();
    }
}
