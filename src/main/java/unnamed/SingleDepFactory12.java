package unnamed;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class SingleDepFactory12 extends PA0 implements zg0 {
   public static final SingleDepFactory12 INSTANCE = new SingleDepFactory12(2);

   public SingleDepFactory12(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      vi1 $this$factory = (vi1) receiver;
      WY0 it = (WY0) parameters;
      lt0.h($this$factory, "$this$factory");
      lt0.h(it, "it");
      // Each call returns a new SelectedItemUseCase wrapping the looked-up DataSource4.
      return new SelectedItemUseCase((DataSource4)$this$factory.a(null, fb1.a.b(DataSource4.class), null));
   }
}
