/*
 * Request that expects no payload back. A response completes with null only when the bundle's
 * boolean flag is true; a missing flag counts as false and fails with DataException.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends OneWayRequestBase {
    @Override
    public void onResponse(Bundle resultData) {
        if (resultData.getBoolean("", false)) {
            complete(null);
        } else {
            fail(new DataException("Invalid response to one way request", null));
        }
    }

    @Override
    public boolean isOneWay() {
        return true;
    }

    public OneWayRequest(int what, int mode, Bundle data) {
        super(what, mode, data);
    }
}
