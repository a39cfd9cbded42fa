package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class QuadDepFactory1 extends PA0 implements zg0 {
   public static final QuadDepFactory1 INSTANCE = new QuadDepFactory1(2);

   public QuadDepFactory1(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new FetchStatusUseCase from four lookups in argument order. A wrong
      // lookup type fails at its cast.
      return new FetchStatusUseCase((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (PaymentRepository2)$this$factory.a(null, fb1.a.b(PaymentRepository2.class), null), (BuildConfigProvider)$this$factory.a(null, fb1.a.b(BuildConfigProvider.class), null), (DataSource4)$this$factory.a(null, fb1.a.b(DataSource4.class), null));
   }
}
