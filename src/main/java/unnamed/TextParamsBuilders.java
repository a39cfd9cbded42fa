/*
 * Creates a PrecomputedText parameter builder from a text paint; PrecomputedText.Params needs API
 * level 28 or higher.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsBuilders {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
