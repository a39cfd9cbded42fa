/*
 * Handles a reply Bundle by delivering its nested "data" bundle, or Bundle.EMPTY when that is
 * absent, and never allows a retry.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCallbackTask extends MessengerRequest {
    @Override
    public void handleBundle(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            // Substituting EMPTY means the result delivered is never null, even when the reply
            // carries no data.
            data = Bundle.EMPTY;
        }
        deliverResult(data);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    public BundleCallbackTask(int id, int type, Bundle bundle) {
        super(id, type, bundle);
    }
}
