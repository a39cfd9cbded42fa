/*
 * Takes a pending update from the dispatcher's results. It posts a `BeaconRunnable` carrying the
 * owner and the update's patches, state and extra to the owner's handler, so the work runs on
 * whatever thread that handler serves.
 */
package unnamed;

import java.util.List;

public final class ListUpdateHandler
   extends EventConsumer {

   public final Dispatcher owner;

   public ListUpdateHandler(Dispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void handleResult(Object value) {
      // Any value that is not a `PendingUpdate` throws `ClassCastException` here.
      final Dispatcher.PendingUpdate result = (Dispatcher.PendingUpdate) value;
      final List<RulePatch> rulePatches = (result.patches);

      // Hand the update over to the owner's handler
      this.owner.handler.post(
      new BeaconRunnable(
      this.owner,
      rulePatches,
      result.state,
      result.extra));
   }
}
