/*
 * Reacts to the outcome of replacing a pending in-app message. Only a Boolean true result does
 * anything: it logs, builds a resolution of type "replaced" naming the replacement id, and records
 * an event for the original message id, built with "legacy-push", whose data holds that
 * resolution. A null or false result is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.UALog;

import java.util.HashMap;

public final class MessageReplacedCallback implements ValueConsumer2 {

    @NonNull
    public final ResultOwner callback;
    @NonNull
    public final String messageId;
    @NonNull
    public final String replacementId;

    public MessageReplacedCallback(@NonNull ResultOwner callback, @NonNull String messageId, @NonNull String replacementId) {
        this.callback = callback;
        this.messageId = messageId;
        this.replacementId = replacementId;
    }

    @Override
    public final void onResult(@Nullable Object result) {
        // The cast unboxes a Boolean, so a non-null result of another type throws
        // ClassCastException.
        if (result != null && (boolean) result) {
            UALog.d("Pending in-app message replaced.");

            JsonMap.Builder builder = new JsonMap.Builder();
            builder.putOpt("type", "replaced");
            builder.putOpt("replacement_id", replacementId);
            JsonSerializable resolution = builder.build();

            ReplacementRequest request = new ReplacementRequest(messageId, "legacy-push");

            // Null resolutions are left out of the event data
            HashMap<String, JsonValue> map = new HashMap<>();
            JsonValue value = resolution.toJsonValue();
            if (value.isNull()) {
                map.remove("resolution");
            } else {
                map.put("resolution", value);
            }
            request.data = new JsonMap(map);
            // Recording uses the config reached through the callback's outer object.
            request.record(callback.outer.config);
        }
    }
}
