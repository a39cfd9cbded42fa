/*
 * A Koin component that uses the global context's Koin and holds a lazily built scope.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;

public final class StringResolverHolder implements KoinComponent {
   public static final StringResolverHolder INSTANCE = new StringResolverHolder();
   public static final LazyValue scope;

   static {
      // INSTANCE is assigned first, since static initializers run in order, so the locator never
      // gets null.
      scope = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLocator(INSTANCE));
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
