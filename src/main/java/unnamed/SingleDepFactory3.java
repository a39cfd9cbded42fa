package unnamed;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class SingleDepFactory3 extends PA0 implements zg0 {
   public static final SingleDepFactory3 INSTANCE = new SingleDepFactory3(2);

   public SingleDepFactory3(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call returns a new ProfileRepository wrapping the looked-up ProfileRemoteSource.
      return new ProfileRepository((ProfileRemoteSource)$this$factory.a(null, fb1.a.b(ProfileRemoteSource.class), null));
   }
}
