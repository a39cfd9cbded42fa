package unnamed;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class SingleDepFactory8 extends PA0 implements zg0 {
   public static final SingleDepFactory8 INSTANCE = new SingleDepFactory8(2);

   public SingleDepFactory8(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call returns a new SoftUpdateCheckUseCase wrapping the looked-up SettingsStore2.
      return new SoftUpdateCheckUseCase((SettingsStore2)$this$factory.a(null, fb1.a.b(SettingsStore2.class), null));
   }
}
