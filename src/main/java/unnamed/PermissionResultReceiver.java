/*
 * Receives a permission request's outcome as a result bundle. It parses the permission and its
 * before and after statuses from JSON strings and hands all three to a subclass through
 * onPermissionResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.urbanairship.UALog;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;
import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

public abstract class PermissionResultReceiver extends ResultReceiver {

    public PermissionResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        try {
            // Each of the three keys holds a JSON string. If any one fails to parse, the callback
            // is skipped and the JsonException is only logged.
            Permission permission = Permission.fromJson(JsonValue.parseString(resultData.getString("permission")));
            PermissionStatus before = PermissionStatus.fromJson(JsonValue.parseString(resultData.getString("before")));
            PermissionStatus after = PermissionStatus.fromJson(JsonValue.parseString(resultData.getString("after")));
            this.onPermissionResult(permission, before, after);
        } catch (JsonException e) {
            UALog.e(e, "Failed to parse result");
        }

    }

    /**
     * Called only after all three values parsed, on the thread that delivered onReceiveResult.
     */
    public abstract void onPermissionResult(Permission permission, PermissionStatus before, PermissionStatus after);
}
