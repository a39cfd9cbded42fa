/*
 * Callbacks for config state updates, connecting and incoming client requests.
 */
package unnamed;

public interface ClientListener extends Navigator2 {
    void onUpdate(ConfigState state);
    void onConnect();
    void onRequest(ClientRequest request);
}
