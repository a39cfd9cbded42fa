/*
 * Two-argument factory for a Koin single definition: it checks that both arguments are non-null,
 * ignores them and returns the captured Context as an Application.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements BinaryFunction {
    public final Context context;

    public ApplicationProvider(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        // The cast throws ClassCastException if the stored Context is not an Application, for
        // example an Activity context.
        return (Application) this.context;
    }
}
