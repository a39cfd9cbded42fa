/*
 * Static pass-throughs to android.text.Html that convert between HTML strings and Spanned text.
 * Flags reach the platform unchanged, and the handler variant lets callers supply image loading
 * and custom tag handling.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }

    public static Spanned fromHtmlWithHandlers(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned spanned, int flags) {
        return Html.toHtml(spanned, flags);
    }
}
