/*
 * Input filter that runs typed or pasted text through the shared instance returned by `d.a()`. It
 * branches on the state value returned by `b()`. In state 1 it processes the inserted range right
 * away. In states 0 and 3 it registers an EmojiSpanWatcher and leaves the text as typed. When the
 * watcher is later called, it re-processes the whole text of the view, as long as this filter is
 * still installed on it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.d;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created the first time it is needed and then reused, so repeated filter calls register the
     * same watcher object.
     */
    public EmojiSpanWatcher emojiWatcher;
    public final TextView view;

    public static final class EmojiSpanWatcher extends d.e {
        /**
         * Weak references let the registered watcher avoid keeping the view or the filter alive.
         */
        public final WeakReference viewRef;
        public final WeakReference filterRef;

        public EmojiSpanWatcher(TextView view, EmojiInputFilter filter) {
            viewRef = new WeakReference(view);
            filterRef = new WeakReference(filter);
        }

        @Override
        public final void b() {
            TextView currentView = (TextView) viewRef.get();
            InputFilter currentFilter = (InputFilter) filterRef.get();

            // If the view or filter has been collected, or the filter was removed from the view,
            // the method does nothing.
            if (currentFilter == null || currentView == null) return;

            InputFilter[] filters = currentView.getFilters();
            if (filters == null) return;

            for (int i = 0; i < filters.length; i++) {
                if (filters[i] != currentFilter) continue;

                // Found our filter, re-process text
                if (currentView.isAttachedToWindow()) {
                    CharSequence existingText = currentView.getText();
                    d compat = d.a();
                    CharSequence updatedText = compat.f(existingText, 0, existingText == null ? 0 : existingText.length());

                    // An identical object means the processing changed nothing, so `setText` and
                    // the selection restore are skipped.
                    if (existingText == updatedText) return;

                    // The selection is read from the processed text before `setText` and applied
                    // again afterward. If only one end is valid (>= 0), the selection collapses to
                    // a caret at that end.
                    int selStart = Selection.getSelectionStart(updatedText);
                    int selEnd = Selection.getSelectionEnd(updatedText);
                    currentView.setText(updatedText);
                    if (updatedText instanceof Spannable) {
                        if (selStart >= 0 && selEnd >= 0) {
                            Selection.setSelection((Spannable) updatedText, selStart, selEnd);
                        } else if (selStart >= 0) {
                            Selection.setSelection((Spannable) updatedText, selStart);
                        } else if (selEnd >= 0) {
                            Selection.setSelection((Spannable) updatedText, selEnd);
                        }
                    }
                }
                return;
            }
        }
    }

    public EmojiInputFilter(TextView editText) {
        view = editText;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In the layout editor, the source is returned unchanged.
        if (view.isInEditMode()) return source;

        int emojiCompatState = d.a().b();
        if (emojiCompatState != 0) {
            if (emojiCompatState == 1) {
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText()) return source;
                if (source == null) return source;
                // Only the inserted range is processed. For source "hello!" with start 2 and end
                // 5, just "llo" is passed on.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return d.a().f(source, 0, source.length());
            }
            // Any state other than 0, 1 or 3 returns the source untouched.
            if (emojiCompatState != 3) return source;
        }

        // Not loaded yet, set up watcher
        d compat = d.a();
        if (emojiWatcher == null) {
            emojiWatcher = new EmojiSpanWatcher(view, this);
        }
        compat.g(emojiWatcher);
        return source;
    }
}
