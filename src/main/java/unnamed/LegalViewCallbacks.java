/*
 * Two callbacks, one for accepting and one for declining.
 */
package unnamed;

public interface LegalViewCallbacks {
    void onAccept();

    void onDecline();
}
