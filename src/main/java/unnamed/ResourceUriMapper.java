/*
 * Turns a numeric resource id into an android.resource URI for the context's package, and returns
 * null when the id names no resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriMapper implements Converter {
    @Override
    public final Object convert(Object o, ImageOptions options) {
        Context context = options.context;
        // Any Number is accepted; a Long id is narrowed to int.
        int intValue = ((Number) o).intValue();
        try {
            // throws Resources.NotFoundException on failure
            if (context.getResources().getResourceEntryName(intValue) == null) {
                return null;
            }
        } catch (Resources.NotFoundException e) {
            return null;
        }
        // The id goes into the path as a number, not as a type and name.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
        Preconditions3.checkExpressionNotNull(uri, "parse(this)");
        return uri;
    }
}
