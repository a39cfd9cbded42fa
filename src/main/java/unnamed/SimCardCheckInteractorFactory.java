/*
 * Builds a new SimCardCheckInteractor each time Koin resolves this factory definition. It takes
 * the interactor's five collaborators from the scope it is resolved in.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimCardCheckInteractorFactory extends Lambda implements BinaryFunction {

    /**
     * One shared instance is enough because the lambda keeps no state. Its arity of 2 matches
     * invoke's scope and parameter-holder arguments.
     */
    public static final SimCardCheckInteractorFactory INSTANCE = new SimCardCheckInteractorFactory(2);

    public SimCardCheckInteractorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        // A null scope or holder throws here, before any dependency is looked up.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is fetched with no qualifier and no parameters, in argument order. If
        // one binding is missing, the call fails at that argument and the later ones are never
        // resolved. The parameters holder is never read.
        return new SimCardCheckInteractor((SettingsStore) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(SettingsStore.class), null, null), (BuildConfigProvider) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (SettingsStateSource) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(SettingsStateSource.class), null, null), (AppConfigSource) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(AppConfigSource.class), null, null), (ContactRepository) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null, null));
    }
}
