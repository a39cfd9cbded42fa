/*
 * Singleton owner of the dependency container. Its string cipher is resolved through ScopeProvider
 * on the first getCipher call, using a lazy value requested in synchronized mode.
 */
package unnamed;

import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;

public final class KoinHolder2 implements ComponentOwner {
   public static final KoinHolder2 INSTANCE = new KoinHolder2();
   public static final LazyValue lazyCipher = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeProvider(KoinHolder2.INSTANCE));

   public static StringCipher getCipher() {
      return (StringCipher) lazyCipher.getValue();
   }

   @Override
   public final DependencyContainer getContainer() {
      return ComponentOwner.Defaults.container();
   }
}
