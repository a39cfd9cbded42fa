/*
 * Wraps PlayServicesClient for an API whose options type is Options.Empty, with one constructor
 * for an Activity and one for a plain Context, both passing every argument to the superclass
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ApiClient extends PlayServicesClient<ServiceApi.Options.Empty> {
    public ApiClient(Activity activity, ServiceApi api, ServiceApi.Options options, ApiSettings apiSettings) {
        super(activity, api, options, apiSettings);
    }

    public ApiClient(Context context, ServiceApi api, ServiceApi.Options options, ApiSettings apiSettings) {
        super(context, api, options, apiSettings);
    }
}
