package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class TripleDepFactory4 extends PA0 implements zg0 {
   public static final TripleDepFactory4 INSTANCE = new TripleDepFactory4(2);

   public TripleDepFactory4(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new AuthSettingsLocationUseCase. The auth, settings and location
      // lookups run in argument order.
      return new AuthSettingsLocationUseCase((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (SettingsStore2)$this$factory.a(null, fb1.a.b(SettingsStore2.class), null), (LocationRepository)$this$factory.a(null, fb1.a.b(LocationRepository.class), null));
   }
}
