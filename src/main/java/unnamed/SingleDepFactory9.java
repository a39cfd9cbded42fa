package unnamed;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class SingleDepFactory9 extends PA0 implements zg0 {
   public static final SingleDepFactory9 INSTANCE = new SingleDepFactory9(2);

   public SingleDepFactory9(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call returns a new StationQueryTask wrapping the looked-up ProfileRemoteSource.
      return new StationQueryTask((ProfileRemoteSource)$this$factory.a(null, fb1.a.b(ProfileRemoteSource.class), null));
   }
}
