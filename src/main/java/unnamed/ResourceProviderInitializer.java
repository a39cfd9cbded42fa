package unnamed;

/**
 * Same lookup as StringProviderInitializer: the component's scope if it has one, else the root
 * scope.
 */
public final class ResourceProviderInitializer extends ArityLambda implements NoArgFunction {
    public final InjectionComponent component;

    public ResourceProviderInitializer(InjectionComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        DependencyScope scope;
        InjectionComponent component = this.component;
        if (component instanceof ScopedComponent) {
            scope = ((ScopedComponent) component).getScope();
        } else {
            scope = component.getContainer().scopeRegistry.rootScope;
        }
        // Returns the StringResolver, resolved through the Kotlin class of StringResolver.
        return scope.get(null, ClassReferences.FACTORY.getKotlinClass(StringResolver.class), null);
    }
}
