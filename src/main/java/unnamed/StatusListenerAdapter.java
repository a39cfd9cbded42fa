/*
 * Adapts the Samsung Pay status callbacks into one Boolean availability answer for a caller's
 * listener.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

public final class StatusListenerAdapter implements StatusListener {
    public final ValueCallback3<Boolean, UnitValue> listener;

    public StatusListenerAdapter(ValueCallback3<? super Boolean, UnitValue> listener) {
        this.listener = (ValueCallback3<Boolean, UnitValue>) listener;
    }

    @Override
    public void onFail(int errorCode, Bundle bundle) {
        // Any failure, whatever its error code, is reported as unavailable.
        this.listener.invoke(Boolean.FALSE);
    }

    @Override
    public void onSuccess(int statusCode, Bundle bundle) {
        ValueCallback3<Boolean, UnitValue> valueCallback3 = this.listener;
        // status 2 means Samsung Pay is ready
        if (statusCode == 2) {
            valueCallback3.invoke(Boolean.TRUE);
        } else {
            // Every status other than 2, and also the bundle, is ignored and reported as false.
            valueCallback3.invoke(Boolean.FALSE);
        }
    }
}
