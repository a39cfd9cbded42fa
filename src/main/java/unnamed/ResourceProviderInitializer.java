/*
 * Zero-argument function that looks up a StringResolver in Koin; PhoneNumberValidator uses it to
 * fill a lazy holder.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class ResourceProviderInitializer extends ArityLambda implements NoArgFunction {
    public final KoinComponent component;

    public ResourceProviderInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent component = this.component;
        // A ScopedComponent resolves from its own scope; any other component falls back to the
        // root scope of its Koin instance.
        if (component instanceof ScopedComponent) {
            scope = ((ScopedComponent) component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }
        return scope.get(ClassReferences.FACTORY.getKotlinClass(StringResolver.class), null, null);
    }
}
