/*
 * Takes content pasted or dropped into a TextView and writes each clip item's text into the view's
 * editable buffer. Content whose source is 2 is handed back unchanged. All other content is
 * consumed, and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ContentReceiver2 implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfoCompat);
        }
        // Returning the same object marks the whole payload as unconsumed, so no text is inserted
        // for this source.
        if (contentInfoCompat.mCompat.getSource() == 2) {
            return contentInfoCompat;
        }
        ContentInfoCompat.Compat compat = contentInfoCompat.mCompat;
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToStyledText;
            // When flag bit 1 is set, items are coerced to plain text and any spans are dropped
            // through toString. Otherwise the styled text is kept.
            if ((flags & 1) != 0) {
                coerceToStyledText = itemAt.coerceToText(context);
                if (coerceToStyledText instanceof Spanned) {
                    coerceToStyledText = coerceToStyledText.toString();
                }
            } else {
                coerceToStyledText = itemAt.coerceToStyledText(context);
            }
            if (coerceToStyledText != null) {
                if (!z) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Clamping to 0 covers a missing selection. With start and end both -1, max
                    // and max2 become 0, so the text is inserted at the start.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToStyledText);
                    z = true;
                } else {
                    // Items after the first are appended at the cursor, each preceded by a
                    // newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToStyledText);
                }
            }
        }
        // Null is returned even when no item yielded any text.
        return null;
    }
}
