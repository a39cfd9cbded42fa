/*
 * Two-argument Koin lambda that casts its first argument to a Scope and ignores the second. It
 * returns the instance registered for BeaconCarWashViewModel in that scope, with no qualifier or
 * parameters, cast to BeaconCarWashTypeView.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class BeaconCarWashViewModelResolver extends Lambda implements BinaryFunction {

    public static final BeaconCarWashViewModelResolver INSTANCE = new BeaconCarWashViewModelResolver(2);

    public BeaconCarWashViewModelResolver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        return (BeaconCarWashTypeView) koinScope.get(ServiceLoaderHolder.instance.kotlinClass(BeaconCarWashViewModel.class), null, null);
    }
}
