/*
 * Koin definition lambda that takes a scope and injection parameters, resolves a
 * CarWashPurchasePresenter from the scope, and returns it as the CarWashPurchaseContract.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class CarWashPurchaseDefinition extends Lambda implements BinaryFunction {
    /**
     * A single shared instance; arity 2 matches the scope and parameters arguments of invoke.
     */
    public static final CarWashPurchaseDefinition INSTANCE = new CarWashPurchaseDefinition(2);

    public CarWashPurchaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Preconditions3.checkParameter(scope, "$this$single");
        Preconditions3.checkParameter(parameters, "it");
        // Looks up by the presenter's Kotlin class with no qualifier or parameters. The cast
        // throws at runtime if the resolved object does not implement the contract.
        return (CarWashPurchaseContract) scope.get(ClassReferences.factory.getKotlinClass(CarWashPurchasePresenter.class), null, null);
    }
}
