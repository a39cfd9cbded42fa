/*
 * Listener told when a FragmentResultAcceptor is added or removed.
 */
package unnamed;

public interface SessionListener2 {
    void onItemAdded(FragmentResultAcceptor fragmentResultAcceptor);

    void onItemRemoved(FragmentResultAcceptor fragmentResultAcceptor);
}
