package unnamed;

public final class StringsLazyInitializer extends LambdaBase implements ResultSupplier {
   public final Uz0 koinComponent;

   public StringsLazyInitializer(MarketingConsentsScreen screen) {
      super(0);
      this.koinComponent = screen;
   }

   /**
    * Uses the component's own scope when it has one, otherwise the global container.
    */
   public final Object invoke() {
      Uz0 component = this.koinComponent;
      return (component instanceof ScopeHolder ? ((ScopeHolder)component).getScope() : component.Hb().a.b).get(ServiceLoaderHolder.INSTANCE.classOf(StringResolver.class), null, null);
   }
}
