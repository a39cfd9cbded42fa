package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class PairDepFactory5 extends PA0 implements zg0 {
   public static final PairDepFactory5 INSTANCE = new PairDepFactory5(2);

   public PairDepFactory5(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new AuthConfigRepository, looking up AuthRepository before
      // BuildConfigProvider.
      return new AuthConfigRepository((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (BuildConfigProvider)$this$factory.a(null, fb1.a.b(BuildConfigProvider.class), null));
   }
}
