/*
 * Koin definition lambda that creates a FirebaseCarWashService bound to the Android context of the
 * scope it runs in. Its two arguments are the resolving scope and the parameters holder; both must
 * be non-null, and the parameters are otherwise unused.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class CarWashServiceFactory extends Lambda implements BinaryFunction {
    public static final CarWashServiceFactory INSTANCE = new CarWashServiceFactory(2);

    public CarWashServiceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(params, "it");
        // androidContext throws unless the Koin application was started with an Android context.
        return new FirebaseCarWashService(org.koin.android.ext.koin.ModuleExtKt.androidContext(koinScope));
    }
}
