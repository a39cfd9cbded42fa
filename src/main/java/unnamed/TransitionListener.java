/*
 * Callback told the destination and origin nodes of each transition.
 */
package unnamed;

public interface TransitionListener {
    void onTransition(NamedNode2 to, NamedNode2 from);

    final class NoOpTransitionListener implements TransitionListener {
        /**
         * Shared stateless instance that ignores every transition, for places that need a listener
         * but want none.
         */
        public static final TransitionListener.NoOpTransitionListener INSTANCE = new TransitionListener.NoOpTransitionListener();

        @Override
        public final void onTransition(NamedNode2 to, NamedNode2 from) {
        }
    }
}
