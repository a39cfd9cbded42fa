/*
 * Callback that receives a result list together with an exception in one call.
 */
package unnamed;

import java.util.ArrayList;

public interface OnResultCallback {
    void onResult(ArrayList redirection, Exception exception);
}
