/*
 * Implements the permission request contract. An array of permission names goes into a request
 * intent, and when every permission is already granted the result is returned without launching.
 * Otherwise the returned grant codes become a map from each permission to whether it was granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(strArr, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(strArr, "input");
        // With no permissions, the result is an empty map at once and nothing is launched.
        if (!(strArr.length == 0)) {
            for (String str : strArr) {
                // 0 is the granted code; a single missing permission returns null, so the request
                // must be launched.
                if (ColorCompat.checkSelfPermission(context, str) != 0) {
                    return null;
                }
            }
            int access$mapCapacity = CapacityMath.nextCapacity(strArr.length);
            // The map holds at least 16 slots; for three granted permissions a, b and c it becomes
            // {a=true, b=true, c=true} in input order.
            if (access$mapCapacity < 16) {
                access$mapCapacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(access$mapCapacity);
            for (String str2 : strArr) {
                linkedHashMap.put(str2, Boolean.TRUE);
            }
            return new ActivityResultContract.SynchronousResult(linkedHashMap);
        }
        return new ActivityResultContract.SynchronousResult(EmptyMap.INSTANCE);
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        Map map = EmptyMap.INSTANCE;
        // -1 is the OK result code; any other result code, or a missing extra, yields the empty
        // map.
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList list2 = new ArrayList(intArrayExtra.length);
                for (int i2 : intArrayExtra) {
                    // Grant code 0 maps to true and any other code to false, then names and flags
                    // are paired by position.
                    list2.add(Boolean.valueOf(i2 == 0));
                }
                map = AnalyticsParams2.toMap(CollectionJoiner.zip(ArrayUtils.asList(stringArrayExtra), list2));
            }
        }
        return map;
    }
}
