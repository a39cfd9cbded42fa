package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class TripleDepFactory3 extends PA0 implements zg0 {
   public static final TripleDepFactory3 INSTANCE = new TripleDepFactory3(2);

   public TripleDepFactory3(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new PaymentConfigUseCase. The auth, payment and build-config lookups
      // run in argument order.
      return new PaymentConfigUseCase((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (PaymentRepository2)$this$factory.a(null, fb1.a.b(PaymentRepository2.class), null), (BuildConfigProvider)$this$factory.a(null, fb1.a.b(BuildConfigProvider.class), null));
   }
}
