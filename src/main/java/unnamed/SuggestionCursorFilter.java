/*
 * Filters suggestions for an owner that must be set before use and must also be a
 * CursorFilterAdapter and a CursorHolder, because the methods cast it to both. performFiltering
 * queries a cursor for the typed text, and publishResults hands any new cursor to the adapter.
 * Android's Filter runs the first off the UI thread and the second on it.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class SuggestionCursorFilter extends Filter {
    public CursorFilterOwner owner;

    public final CharSequence convertResultToString(Object obj) {
        return ((CursorFilterAdapter) this.owner).convertToString((Cursor) obj);
    }

    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        CursorFilterAdapter adapter = (CursorFilterAdapter) this.owner;
        // A null constraint is queried as the empty string.
        String str = "";
        if (charSequence != null) {
            adapter.getClass();
            str = charSequence.toString();
        }
        View view = adapter.anchorView;
        boolean visible = true;
        // 0 is View.VISIBLE; if the anchor view or its window is hidden, no query runs and the
        // result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            visible = false;
        }
        Cursor queryCursor = null;
        if (visible) {
            try {
                queryCursor = adapter.queryCursor(adapter.uri, str);
                if (queryCursor != null) {
                    // Reading the count makes the cursor do its query work here, on the filtering
                    // thread.
                    queryCursor.getCount();
                }
            } catch (RuntimeException e) {
                queryCursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (queryCursor != null) {
            filterResults.count = queryCursor.getCount();
            filterResults.values = queryCursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorFilterOwner cursorFilterOwner = this.owner;
        Cursor cursor = ((CursorHolder) cursorFilterOwner).cursor;
        Object obj = filterResults.values;
        // Empty results, or the cursor already in place, leave the adapter alone, so a failed or
        // skipped query keeps the earlier suggestions on screen.
        if (obj != null && obj != cursor) {
            ((CursorFilterAdapter) cursorFilterOwner).changeCursor((Cursor) obj);
        }
    }

    public interface CursorFilterOwner {}
}
