package unnamed;

import com.urbanairship.UAirship;

/**
 * Hands a new push token to the push manager once Airship is ready.
 */
public final class PushDelivery implements UAirship.OnReadyCallback {
    public final String token;

    public PushDelivery(String token) {
        this.token = token;
    }

    @Override
    public final void onAirshipReady(UAirship airship) {
        airship.getPushManager().onTokenChanged(this.token);
    }
}
