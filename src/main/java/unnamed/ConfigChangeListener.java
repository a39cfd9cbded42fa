/*
 * Listener type extending ListenerContract without adding any members.
 */
package unnamed;

public interface ConfigChangeListener extends ListenerContract {

}
