package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;

/**
 * The loyalty screens' string resolver, looked up once through Koin (LoyaltyLinkPresenter's error
 * texts). The overview's card mapping, another version of the cards it maps, is
 * LoyaltyOverviewItemsMapper.
 */
public final class LoyaltyOverviewMapper implements KoinComponent {
   public static final LoyaltyOverviewMapper instance = new LoyaltyOverviewMapper();
   public static final LazyValue lazyResources = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourcesProvider(LoyaltyOverviewMapper.instance));

   public static StringResolver getResources() {
      return (StringResolver) lazyResources.getValue();
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
