/*
 * Get-and-set contract for one Listener held by the implementer.
 */
package unnamed;

public interface ListenerHolder {
   Listener getListener();

   void setListener(final Listener listener);
}
