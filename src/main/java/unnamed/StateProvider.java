/*
 * Source of a dynamic configuration state, with an enabled flag and a test of whether a given
 * ConfigDto filter is accepted.
 */
package unnamed;

public interface StateProvider {

    DynamicConfiguration getState();

    boolean isEnabled();

    boolean accepts(ConfigDto filter);
}
