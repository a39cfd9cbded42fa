package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("LogConditional")
public final class ResourceNameResolver {

  /**
   * Translates a resource id into its human-friendly name. Returns "UNKNOWN" for -1 and a
   * "?"-based fallback in case of error.
   *
   * @param resourceId id of a resource.
   */
  public static String resourceNameOf(Context context, int resourceId) {
    try {
      // A resourceId of -1 gives "UNKNOWN" without a lookup.
      return resourceId != -1
          ? context.getResources().getResourceEntryName(resourceId)
          : "UNKNOWN";
    } catch (Exception exception) {
      return IdFormatter.format(resourceId, "?");
    }
  }
}
