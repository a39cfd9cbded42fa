/*
 * Receives playback events and integer error codes through separate callbacks.
 */
package unnamed;

public interface PlaybackListener {
    void onEvent(Playback.Event event);
    void onErrorCode(int errorCode);
}
