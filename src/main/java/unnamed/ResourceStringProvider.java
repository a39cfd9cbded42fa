/*
 * Looks up string resources by name within the package that owns one known string resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.shell.sitibv.motorist.america.R;

public final class ResourceStringProvider {
    public final Resources resources;
    public final String packageName;

    public ResourceStringProvider(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // Taking the package from an existing string id makes later lookups by name search that
        // resource package.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String key) {
        int resId = resources.getIdentifier(key, "string", packageName);
        // getIdentifier returns 0 for an unknown name, which becomes null here instead of an
        // exception.
        return resId == 0 ? null : resources.getString(resId);
    }
}
