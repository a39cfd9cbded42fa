/*
 * Converter that casts the input to String, parses it with Uri.parse and ignores the ImageOptions
 * argument.
 */
package unnamed;

import android.net.Uri;

public final class StringToUriConverter implements Converter {
    @Override
    public final Object convert(Object value, ImageOptions options) {
        String str = (String) value;
        Uri uri = Uri.parse(str);
        Preconditions3.checkNotNullExpressionValue(uri, "parse(this)");
        return uri;
    }
}
