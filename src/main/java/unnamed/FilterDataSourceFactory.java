package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory lambda of DefinitionModule's FilterDataSource (declared nowhere in the sources): the FAQs' and filters'
 * remote source, RemoteItemRepository (which finds the content API through Koin itself).
 */
public final class FilterDataSourceFactory extends Lambda implements Function2 {
    public static final FilterDataSourceFactory INSTANCE = new FilterDataSourceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RemoteItemRepository();
    }

    public FilterDataSourceFactory(int arity) {
        super(arity);
    }
}
