package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class SextupleDepFactory1 extends PA0 implements zg0 {
   public static final SextupleDepFactory1 INSTANCE = new SextupleDepFactory1(2);

   public SextupleDepFactory1(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new LocationSelectionHandler from six lookups evaluated left to right.
      // The casts throw ClassCastException if a lookup returns another type.
      return new LocationSelectionHandler((AuthRepository)$this$factory.a(null, fb1.a.b(AuthRepository.class), null), (LocationRepository)$this$factory.a(null, fb1.a.b(LocationRepository.class), null), (ApiService)$this$factory.a(null, fb1.a.b(ApiService.class), null), (SettingsStore2)$this$factory.a(null, fb1.a.b(SettingsStore2.class), null), (BuildConfigProvider)$this$factory.a(null, fb1.a.b(BuildConfigProvider.class), null), (DataSource4)$this$factory.a(null, fb1.a.b(DataSource4.class), null));
   }
}
