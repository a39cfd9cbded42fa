/*
 * Returns one dependency fetched from Koin each time it is invoked, with the class chosen by an
 * integer code fixed at construction. With the int-only constructor the code also picks which
 * KoinComponent owns the lookup, while the two-argument constructor takes the owner as given.
 * invoke turns the owner into a scope and asks it for the chosen class with no qualifier and no
 * parameters, so every call repeats the lookup and nothing is cached here.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Lambda;

public final class DependencyResolver2 extends Lambda implements ResultSupplier {
   public final int type;
   public final KoinComponent owner;

   /**
    * Codes 3 and 4 get their own owners, and every other code, including 0 to 2 and any
    * out-of-range value, uses DefaultComponentHolder. super(0) marks the lambda as taking no
    * arguments.
    */
   public DependencyResolver2(int type) {
      super(0);
      this.type = type;
      switch(this.type) {
      case 3:
         this.owner = KoinHolder2.INSTANCE;
         return;
      case 4:
         this.owner = ProfileSettingsItems.INSTANCE;
         return;
      default:
         this.owner = DefaultComponentHolder.INSTANCE;
      }
   }

   @Override
   public Object invoke() {
      // Codes map to classes as follows: 0 ConfigProvider, 1 MarketLanguageConfigurationContract,
      // 2 SettingsProvider, 3 StringResolver, 4 StaticConfigurationContract. For example, new
      // DependencyResolver2(3) uses KoinHolder2 as owner and returns its StringResolver.
      switch(this.type) {
      case 0: {
         KoinComponent owner = this.owner;
         // An owner that is a KoinScopeComponent supplies its own scope. Other owners fall back to the scope
         // reached through getKoin().
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(ConfigProvider.class), null, null);
      }
      case 1: {
         KoinComponent owner = this.owner;
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(MarketLanguageConfigurationContract.class), null, null);
      }
      case 2: {
         KoinComponent owner = this.owner;
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(SettingsProvider.class), null, null);
      }
      case 3: {
         KoinComponent owner = this.owner;
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(StringResolver.class), null, null);
      }
      case 4: {
         KoinComponent owner = this.owner;
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(StaticConfigurationContract.class), null, null);
      }
      // Any code outside 0 to 4 resolves StaticConfigurationContract, the same as code 4.
      default: {
         KoinComponent owner = this.owner;
         return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(StaticConfigurationContract.class), null, null);
      }
      }
   }

   /**
    * The caller chooses the owner here, so type only selects the class that invoke fetches.
    */
   public DependencyResolver2(KoinComponent owner, int type) {
      super(0);
      this.type = type;
      this.owner = owner;
   }
}
