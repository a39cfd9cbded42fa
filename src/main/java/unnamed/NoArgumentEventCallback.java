/*
 * Callback for an event that carries no data; implementers react in onEvent.
 */
package unnamed;

public interface NoArgumentEventCallback {
    void onEvent();
}
