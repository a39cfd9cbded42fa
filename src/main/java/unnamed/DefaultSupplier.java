/*
 * Zero-argument supplier whose invoke returns a new SuppliedInstance on every call; INSTANCE is
 * one shared supplier.
 */
package unnamed;

public final class DefaultSupplier extends AbstractLambda implements ResultSupplier {
   public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

   @Override
   public final Object invoke() {
      return new SuppliedInstance();
   }

   public DefaultSupplier(int arity) {
      super(arity);
   }
}
