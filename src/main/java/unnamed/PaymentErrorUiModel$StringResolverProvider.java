package unnamed;

/**
 * Lazily supplies the StringResolver for a component from dependency injection.
 */
public final class PaymentErrorUiModel$StringResolverProvider extends LambdaBase implements NoArgFunction {
    public final InjectionComponent component;

    public PaymentErrorUiModel$StringResolverProvider(InjectionComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        InjectionComponent injectionComponent = this.component;
        // Resolves from the component's own scope when it has one, else from the container's root scope
        return (injectionComponent instanceof ScopeOwner ? ((ScopeOwner) injectionComponent).getScope() : injectionComponent.getContainer().scopeRegistry.rootScope).get(null, ClassReflection.factory.getOrCreateKotlinClass(StringResolver.class), null);
    }
}
