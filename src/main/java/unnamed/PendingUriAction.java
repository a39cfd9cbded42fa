/*
 * Holds a request code, an app-switch destination and a URI, all set once in the constructor and
 * final afterwards.
 */
package unnamed;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PendingUriAction {
    public final AppSwitchRequest destination;
    public final int requestCode;
    public final Uri uri;

    public PendingUriAction(int i, AppSwitchRequest appSwitchRequest, Uri uri) {
        this.requestCode = i;
        this.destination = appSwitchRequest;
        this.uri = uri;
    }
}
