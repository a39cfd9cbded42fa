/*
 * Channel callback that adds an open notice and per-message delivery to ServiceClient.Callback.
 */
package unnamed;

public interface ChannelListener extends ServiceClient.Callback {
    void onOpened();

    void onReceived(ChannelMessage message);
}
