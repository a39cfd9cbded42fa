/*
 * Display transformation that shows text upper-cased with the configured locale. Null text stays
 * null, and focus changes are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
    /**
     * Never assigned in this class, so callers must set it before any text is transformed.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
