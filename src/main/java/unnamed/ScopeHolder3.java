package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Singleton whose lazily resolved StringResolver is shared process-wide.
 */
public final class ScopeHolder3 implements KoinComponent {
   public static final ScopeHolder3 INSTANCE = new ScopeHolder3();
   public static final LazyValue scope;

   static {
      // INSTANCE has to be assigned before this line, because the locator captures it.
      scope = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLocator(INSTANCE));
   }

   @Override
   public final KoinContext getKoin() {
      return KoinComponent.KoinHolder.getInstance();
   }
}
