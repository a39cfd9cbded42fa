/*
 * A one-argument callback that ignores its input and returns null; INSTANCE is a shared arity-one
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements ValueCallback3 {
   public static final NoOpLambda INSTANCE = new NoOpLambda(1);

   public NoOpLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      return null;
   }
}
