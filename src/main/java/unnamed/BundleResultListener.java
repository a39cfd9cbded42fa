/*
 * Callback interface that hands a result code and its result Bundle to a listener.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {

    void deliverResult(String resultCode, Bundle queryResult);
}
