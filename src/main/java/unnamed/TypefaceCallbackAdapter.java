/*
 * Passes typeface results to a callback until the public cancelled flag is set. setTypeface passes
 * the given font on, and setAlpha passes the typeface stored at construction, whatever alpha it
 * receives.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackAdapter extends GlyphRendererBase {
    public final TypefaceResultCallback callback;
    public boolean cancelled;
    public final Typeface typeface;

    public interface TypefaceResultCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    @Override
    public final void setAlpha(int alpha) {
        // cancelled starts false, so results are passed on until other code sets it.
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(this.typeface);
        }
    }

    public TypefaceCallbackAdapter(TypefaceResultCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void setTypeface(Typeface fontToSet, boolean isFallback) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(fontToSet);
        }
    }
}
