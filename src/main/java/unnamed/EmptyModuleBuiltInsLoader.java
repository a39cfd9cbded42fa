/*
 * Zero-argument singleton supplier that returns the shared DefaultBuiltIns instance from its lazy
 * holder; EmptyModuleDescriptor passes it to create its builtIns value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EmptyModuleBuiltInsLoader extends Lambda implements ResultSupplier {
   public static final EmptyModuleBuiltInsLoader INSTANCE = new EmptyModuleBuiltInsLoader(0);

   public EmptyModuleBuiltInsLoader(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return (DefaultBuiltIns) DefaultBuiltIns.builtInsLazy.getValue();
   }
}
