/*
 * Zero-argument function that looks up a StringResolver in Koin; CarWashBeaconErrorConfig uses it
 * to fill a lazy holder.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class StringProviderInitializer extends ArityLambda implements NoArgFunction {
    public final KoinComponent component;

    public StringProviderInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent component = this.component;
        // Scope choice: a ScopedComponent's own scope, otherwise the root scope of the component's
        // Koin instance.
        if (component instanceof ScopedComponent) {
            scope = ((ScopedComponent) component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }
        return scope.get(ClassReferences.FACTORY.getKotlinClass(StringResolver.class), null, null);
    }
}
