/*
 * Rewrites an android.resource URI that names a resource by type and name into one that names it
 * by numeric identifier, and returns null for URIs it does not handle.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

public final class AndroidResourceUriResolver implements Converter {
    @Override
    public Object convert(Object data, ImageOptions options) {
        try {
            Uri uri = (Uri)data;
            if(!"android.resource".equals(uri.getScheme())) {
                return null;
            }
            String packageName = uri.getAuthority();
            if(packageName == null || TextHelpers.isBlank(packageName) || uri.getPathSegments().size() != 2) {
                return null;
            }
            String authority = uri.getAuthority();
            if(authority == null) {
                authority = "";
            }
            // If the system cannot find the package, this throws a checked exception, which the
            // catch below rethrows unwrapped.
            Resources resources = options.context.getPackageManager().getResourcesForApplication(authority);
            String type = uri.getPathSegments().get(0);
            int identifier = resources.getIdentifier(uri.getPathSegments().get(1), type, authority);
            // getIdentifier returns 0 when no resource matches, and that case is reported as an
            // IllegalStateException.
            if(identifier != 0) {
                Uri resolved = Uri.parse("android.resource://" + authority + '/' + identifier);
                Preconditions3.checkExpression(resolved, "parse(this)");
                return resolved;
            }
            throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
