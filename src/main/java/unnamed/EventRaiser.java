/*
 * Keeps the container's event bus together with a logger that the container creates under the tag
 * EventRaiser.
 */
package unnamed;

public final class EventRaiser {
   public final EventBus bus;
   public final com.google.firebase.database.logging.c logger;

   public EventRaiser(Container container) {
      this.bus = container.bus;
      this.logger = container.createLogger("EventRaiser");
   }
}
