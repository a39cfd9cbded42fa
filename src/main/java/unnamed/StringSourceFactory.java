package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory lambda of DefinitionModule's StringSource (declared nowhere in the sources): the CAA login start's page,
 * CaaLoginPageSource over the application's context.
 */
public final class StringSourceFactory extends Lambda implements Function2 {
    public static final StringSourceFactory instance = new StringSourceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CaaLoginPageSource(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$factory));
    }

    public StringSourceFactory(int arity) {
        super(arity);
    }
}
