/*
 * Zero-argument function that resolves one dependency through Koin each time it is invoked. The
 * constructor fixes the Koin component used as source; invoke asks that source's own scope if it
 * is a ScopeHolder2, otherwise its Koin root scope, for Context, StringResolver or
 * ShellBuildConfigContract, chosen by variant.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyDependency extends Lambda implements Function0 {
   public final int variant;
   public final KoinComponent source;

   public LazyDependency(int variant) {
      super(0);
      this.variant = variant;
      KoinComponent source;
      // Variant 0 falls to the default branch, so it uses DefaultModule, as does any value above
      // 3.
      switch(variant) {
      case 1:
         source = DefaultKoinHolder.INSTANCE;
         break;
      case 2:
         source = PaymentApiModule.PaymentApiDefaults.INSTANCE;
         break;
      case 3:
         source = PaymentErrorStateFactory.INSTANCE;
         break;
      default:
         source = DefaultModule.INSTANCE;
      }

      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Variant 0 gives Context, 2 gives ShellBuildConfigContract, and 1, 3 or any other value
      // give StringResolver.
      switch(this.variant) {
      case 0: {
         KoinComponent source = this.source;
         // The two null arguments pass no qualifier and no parameters to the scope lookup.
         return (source instanceof ScopeHolder2 ? ((ScopeHolder2)source).getScope() : source.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      }
      case 1: {
         KoinComponent source = this.source;
         return (source instanceof ScopeHolder2 ? ((ScopeHolder2)source).getScope() : source.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
      }
      case 2: {
         KoinComponent source = this.source;
         return (source instanceof ScopeHolder2 ? ((ScopeHolder2)source).getScope() : source.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
      }
      default: {
         KoinComponent source = this.source;
         return (source instanceof ScopeHolder2 ? ((ScopeHolder2)source).getScope() : source.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
      }
      }
   }
}
