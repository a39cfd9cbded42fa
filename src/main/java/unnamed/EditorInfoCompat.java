/*
 * Stores the given MIME type array by reference in EditorInfo.contentMimeTypes, without copying
 * it.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] types) {
        editorInfo.contentMimeTypes = types;
    }

}
