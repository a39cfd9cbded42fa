package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class PairDepFactory12 extends PA0 implements zg0 {
   public static final PairDepFactory12 INSTANCE = new PairDepFactory12(2);

   public PairDepFactory12(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new LoadAuthorizationRequest, looking up AuthRepository before
      // PaymentRepository2.
      return new LoadAuthorizationRequest((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (PaymentRepository2)$this$factory.a(null, fb1.a.b(PaymentRepository2.class), null));
   }
}
