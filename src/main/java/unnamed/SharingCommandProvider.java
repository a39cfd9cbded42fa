/*
 * Supplies a flow of sharing commands driven by subscription counts, and holds shared default
 * factory and config objects.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

public interface SharingCommandProvider {

   /**
    * The request carries the current number of subscribers; the returned flow says when sharing
    * should start or stop.
    */
   Flow4<SharingCommand> commandsFor(SharingRequest<Integer> subscriptionCount);

   public final class Defaults {
      public static final CommandFactory commandFactory;
      public static final SharingConfig sharingConfig = new SharingConfig(4);


      static {
         // Created once at class initialisation and shared by every user of Defaults.
         commandFactory = new CommandFactory();
      }
   }
}
