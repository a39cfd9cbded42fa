/*
 * Callback with a single dispatch action; the nested factory creates one from a DrawableProvider
 * and StateChangeParams.
 */
package unnamed;

public interface ScreenCallback {
    void dispatch();

    public interface ScreenCallbackFactory {
        StateChangeHandler.StateChangeHandlerFactory factory = new StateChangeHandler.StateChangeHandlerFactory();

        ScreenCallback create(DrawableProvider drawableProvider, StateChangeParams stateChangeParams);
    }
}
