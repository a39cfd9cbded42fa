/*
 * Two-argument Koin definition function, shared through INSTANCE, that builds a
 * USPaymentsNavigator from a definition Scope and a ParametersHolder.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class NavigatorFactoryLambda extends Lambda implements BinaryFunction {
    public static final NavigatorFactoryLambda INSTANCE = new NavigatorFactoryLambda(2);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkParameter(koinScope, "$this$single");
        Preconditions3.checkParameter(factoryParams, "<name for destructuring parameter 0>");
        // The caller must pass a Context as parameter 0. elementAt reads it against Context's
        // class, and it becomes the navigator's Context.
        return new USPaymentsNavigator((Context) factoryParams.elementAt(0, ServiceLoaderHolder.instance.classOf(Context.class)));
    }

    public NavigatorFactoryLambda(int arity) {
        super(arity);
    }
}
