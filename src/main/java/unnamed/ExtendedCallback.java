/*
 * Interface extending MarkerInterface that declares no methods of its own.
 */
package unnamed;

public interface ExtendedCallback extends MarkerInterface {
}
