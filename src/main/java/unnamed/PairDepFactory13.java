package unnamed;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class PairDepFactory13 extends PA0 implements zg0 {
   public static final PairDepFactory13 INSTANCE = new PairDepFactory13(2);

   public PairDepFactory13(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call builds a new BuildProfileUseCaseTwo, looking up BuildConfigProvider before
      // ProfileRemoteSource.
      return new BuildProfileUseCaseTwo((BuildConfigProvider)$this$factory.a(null, fb1.a.b(BuildConfigProvider.class), null), (ProfileRemoteSource)$this$factory.a(null, fb1.a.b(ProfileRemoteSource.class), null));
   }
}
