/*
 * Holds one app-switch request and converts it to and from a JSON string. fromJson and toJson
 * share the keys requestCode, url, returnUrlScheme, shouldNotify and metadata, so toJson output
 * reads back with the same values.
 */
package unnamed;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class AppSwitchRequest {

    public final Uri uri;
    public final JSONObject metadata;

    public final int requestCode;
    public final String returnUrlScheme;
    public boolean shouldNotify;

    public AppSwitchRequest(
            int requestCode,
            Uri uri,
            JSONObject metadata,
            String returnUrlScheme,
            boolean shouldNotify) {

        this.uri = uri;
        this.requestCode = requestCode;
        this.metadata = metadata;
        this.returnUrlScheme = returnUrlScheme;
        this.shouldNotify = shouldNotify;
    }

    public static AppSwitchRequest fromJson(String json)
            throws JSONException {

        JSONObject jsonObject = new JSONObject(json);
        // getInt and getString throw JSONException when a key is missing, so requestCode, url and
        // returnUrlScheme are required in the input.
        int requestCode = jsonObject.getInt("requestCode");
        String url = jsonObject.getString("url");
        String returnUrlScheme = jsonObject.getString("returnUrlScheme");
        JSONObject metadata = jsonObject.optJSONObject("metadata");
        // A missing shouldNotify reads as true, and a missing or non-object metadata reads as
        // null.
        boolean shouldNotify = jsonObject.optBoolean("shouldNotify", true);

        return new AppSwitchRequest(requestCode, Uri.parse(url), metadata, returnUrlScheme, shouldNotify);
    }

    public final String toJson()
            throws JSONException {

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("requestCode", requestCode);
        jsonObject.put("url", uri.toString());
        jsonObject.put("returnUrlScheme", returnUrlScheme);
        jsonObject.put("shouldNotify", shouldNotify);
        // A null metadata is left out rather than written, and fromJson reads the absent key back
        // as null.
        if (metadata != null)
            jsonObject.put("metadata", metadata);

        return JSONObjectInstrumentation.toString(jsonObject);
    }

}
