/*
 * Builds a WebViewUrlUseCase from a Scope by resolving four collaborators by type: a
 * ContactRepository, a ConfigSource, a ShellBuildConfigContract and a BuildConfigProvider. They
 * are passed to the constructor in that order, and a new use case is returned on every invoke.
 * INSTANCE is the shared object, and the class holds no other fields.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuadDependencyFactory01 extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public static final QuadDependencyFactory01 INSTANCE = new QuadDependencyFactory01(2);

    public QuadDependencyFactory01(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The four lookups run left to right in constructor order, each passing the class handle
        // as its first argument and null for the other two; an exception from any lookup stops the
        // rest, and no use case is built.
        return new WebViewUrlUseCase((ContactRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null, null), (ConfigSource) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ConfigSource.class), null, null), (ShellBuildConfigContract) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null), (BuildConfigProvider) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
