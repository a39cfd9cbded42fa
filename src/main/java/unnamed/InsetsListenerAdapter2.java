/*
 * Insets listener that hands every insets dispatch to ViewInsetsHelper's default handling, plus a
 * helper that appends a string and a character to a builder.
 */
package unnamed;

import android.view.View;

public final class InsetsListenerAdapter2 implements WindowInsetsListener {
    /**
     * Returns the builder's whole contents, not just what was appended; for example, "ab" plus "c"
     * and '=' gives "abc=".
     */
    public static String appendPair(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    @Override // unnamed.WindowInsetsListener
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        return ViewInsetsHelper.dispatchDefaultInsets(view, windowInsets);
    }
}
