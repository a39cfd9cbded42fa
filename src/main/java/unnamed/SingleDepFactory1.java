package unnamed;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class SingleDepFactory1 extends PA0 implements zg0 {
   public static final SingleDepFactory1 INSTANCE = new SingleDepFactory1(2);

   public SingleDepFactory1(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call returns a new LoyaltyRepository around the looked-up LoyaltyApi.
      return new LoyaltyRepository((LoyaltyApi)$this$factory.a(null, fb1.a.b(LoyaltyApi.class), null));
   }
}
