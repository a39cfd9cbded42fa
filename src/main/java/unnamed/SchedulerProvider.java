/*
 * Provider interface for a TaskScheduler and an OverridingUtil, whose companion creates one shared
 * default provider around TaskScheduler.Default when the companion class is initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public interface SchedulerProvider extends ProviderBase {
   SchedulerProvider.Companion COMPANION = SchedulerProvider.Companion.INSTANCE;

   TaskScheduler getScheduler();

   OverridingUtil getOverridingUtil();

   public static final class Companion {
      public static final SchedulerProvider.Companion INSTANCE = new SchedulerProvider.Companion();
      public static final DefaultSchedulerProvider defaultScheduler;

      static {
         defaultScheduler = new DefaultSchedulerProvider(TaskScheduler.Default.INSTANCE);
      }
   }
}
