/*
 * Generic listener with one argument-less onEvent; T appears in no method.
 */
package unnamed;

public interface Listener<T> {
    void onEvent();
}
