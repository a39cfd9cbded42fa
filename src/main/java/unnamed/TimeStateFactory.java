/*
 * On each lookup Koin calls this two-argument function, which resolves SharedPreferences from the
 * same scope and wraps them in a new VocSurveyTimeState. The parameters are checked but not used.
 */
package unnamed;

import android.content.SharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link TimeState}: the VOC survey's visit time and flag in the shared preferences.
 */
public final class TimeStateFactory extends Lambda implements BinaryFunction {
    /**
     * Shared single instance; arity 2 matches invoke.
     */
    public static final TimeStateFactory instance = new TimeStateFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The lookup passes no qualifier and no parameters, so the scope's unqualified
        // SharedPreferences definition is used.
        return new VocSurveyTimeState((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.classOf(SharedPreferences.class), null, null));
    }

    public TimeStateFactory(int arity) {
        super(arity);
    }
}
