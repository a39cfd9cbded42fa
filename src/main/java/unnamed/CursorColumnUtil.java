/*
 * Resolves a column name to its index in a Cursor by trying the exact name, then the
 * backtick-quoted name, then, on older API levels, a suffix match. The throwing variant puts every
 * available column into its error message when nothing matches.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class CursorColumnUtil {
    /**
     * Returns -1 when no rule matches; on API 26 and later just the first two lookups run.
     */
    public static final int getColumnIndex(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int index1 = c.getColumnIndex(name);
        if (index1 >= 0) {
            return index1;
        }
        int index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        int result = -1;
        // On API 25 and lower, also match column names that carry a prefix before the requested name.
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
            String concat = ".".concat(name);
            String concat2 = TextHelper.appendWithSeparator('`', ".", name);
            int index2 = 0;
            for (String colName : columnNames) {
                int index3 = index2;
                index2++;
                // A match needs at least two characters beyond the name, a prefix character plus
                // the dot, so for name id the column t.id (length 4) matches but .id (length 3)
                // does not; the backtick form is tried only when the column starts with a
                // backtick, and the first match wins.
                if (colName.length() >= name.length() + 2 && (StringChecks.endsWith(colName, concat, false) || (colName.charAt(0) == '`' && StringChecks.endsWith(colName, concat2, false)))) {
                    result = index3;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same lookup as getColumnIndex, but a miss throws IllegalArgumentException instead of
     * returning -1.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns = "unknown";
        // Listing the columns is best effort: if getColumnNames fails, the message says unknown
        // and the IllegalArgumentException is still thrown.
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            availableColumns = ArrayUtils.joinToString(columnNames, null, null, null, null, 63);
        } catch (Exception e) {
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }
}
