/*
 * Binds one ScreenEvent to a DrawableProvider and routes it by type on dispatch. A DrawableResult
 * delivers its drawable to onSuccess, and an ErrorEvent delivers its error to onError. The nested
 * factory builds these handlers.
 */
package unnamed;

public final class StateChangeHandler implements ScreenCallback {
    public final ScreenEvent event;
    public final DrawableProvider target;

    /**
     * Every factory instance equals every other and shares the class hash, so any instance can
     * serve as a map key or in a comparison.
     */
    public static final class StateChangeHandlerFactory implements ScreenCallback.ScreenCallbackFactory {
        @Override
        public final boolean equals(Object other) {
            return other instanceof StateChangeHandlerFactory;
        }

        @Override
        public final int hashCode() {
            return StateChangeHandlerFactory.class.hashCode();
        }

        @Override
        public final ScreenCallback create(DrawableProvider target, ScreenEvent event) {
            return new StateChangeHandler(target, event);
        }
    }

    public StateChangeHandler(DrawableProvider target, ScreenEvent event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public final void dispatch() {
        ScreenEvent action = this.event;
        DrawableProvider target = this.target;

        // Events of any other type cause no call.
        if (action instanceof DrawableResult) {
            target.onSuccess(((DrawableResult) action).drawable);
        } else if (action instanceof ErrorEvent) {
            target.onError(((ErrorEvent) action).error);
        }
    }
}
