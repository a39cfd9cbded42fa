package unnamed;

public final class PaymentPinMessageFormatter$ResolverLoader extends LambdaBase implements ValueSupplier {
   public final DependencyComponent component;

   public PaymentPinMessageFormatter$ResolverLoader(DependencyComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      // Scoped components resolve from their own scope, others from the container's root scope.
      DependencyComponent current = this.component;
      // scoped components resolve from their own scope, all others from the container's root scope
      return (current instanceof ScopedComponent ? ((ScopedComponent) current).getScope() : current.getContainer().scopeRegistry.rootScope)
            .get(null, ClassReferences.factory.kotlinClassOf(StringResolver.class), null);
   }
}
