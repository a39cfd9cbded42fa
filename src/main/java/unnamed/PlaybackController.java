/*
 * Contract for a listener, a readable and writable state, a ready flag and a reset.
 */
package unnamed;

public interface PlaybackController {

    void setListener(OfferDetailsResponse listener);

    UserEntity getState();

    boolean isReady();

    void setReady(boolean ready);

    void setState(UserEntity state);

    void reset();
}
