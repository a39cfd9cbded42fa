/*
 * Drains all stored heartbeats from the controller's storage into one compact string: a JSON
 * object listing each heartbeat's user agent and dates with version 2, gzip-compressed and then
 * Base64-encoded. Reading, deleting and encoding all happen while holding the controller's
 * monitor.
 */
package unnamed;

import android.util.Base64OutputStream;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final DefaultHeartBeatController heartbeatInfo;

    public HeartbeatPayloadCallable(DefaultHeartBeatController controller) {
        this.heartbeatInfo = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        synchronized (this.heartbeatInfo) {
            HeartBeatInfoStorage storage = this.heartbeatInfo.storageProvider.get();
            ArrayList heartbeats = storage.getAllHeartBeats();
            // Storage is cleared right after reading, so each heartbeat goes into one payload and
            // a second call sees an empty list; with none stored the payload still encodes an
            // empty heartbeats array with version 2.
            storage.deleteAllHeartBeats();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatResult heartbeatResult = (HeartbeatResult) heartbeats.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartbeatResult.getUserAgent());
                jSONObject.put("dates", new JSONArray(heartbeatResult.getDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Gzip the JSON and encode it as Base64 (flags 11: no padding, no wrap, URL safe).
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The nested try-with-resources closes gzip first, writing its trailer through
                // Base64, and then closes Base64 so its last bytes reach the buffer before the
                // buffer is read.
                try (OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(JSONObjectInstrumentation.toString(jSONObject2).getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
