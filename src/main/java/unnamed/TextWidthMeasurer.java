/*
 * Caches the width of a string measured with a single TextPaint and recomputes it only while dirty
 * is set. Setting a new font applies its measure state and draw state to the paint and marks the
 * width stale. The font reports later typeface or alpha changes through the callback object, which
 * also marks the width stale and asks the owner to invalidate. The owner is held only through a
 * weak reference, so the measurer does not keep it alive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * 一些依赖字符宽度计算的逻辑，缓存以提升性能。
 * 
 */
public final class TextWidthMeasurer {
    /**
     * 缓存的绘制字体。
     */
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public interface Callback {
        void invalidate();
        int[] getState();
        boolean onStateChange(int[] state);
    }

    public final GlyphRendererBase callback = new GlyphRendererBase() {
        @Override
        public void setTypeface(Typeface typeface, boolean fakeBold) {
            // A fakeBold typeface leaves the cached width and the owner untouched.
            if (fakeBold) {
                return;
            }
            dirty = true;
            Callback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            dirty = true;
            Callback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
            }
        }
    };

    /**
     * 缓存的字体渲染参数。
     */
    public FontProvider font;

    /**
     * 缓存的宽度。
     */
    public float measuredWidth;

    public boolean dirty = true;

    /**
     * Starts empty and is replaced in the constructor; every get is null-checked because the owner
     * may already be collected.
     */
    public WeakReference<Callback> callbackRef = new WeakReference<>(null);

    public TextWidthMeasurer(Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * While dirty is false the cached width is returned whatever s is, so measuring a different
     * string needs dirty set first. A null string measures as 0.
     */
    public final float measureText(String s) {
        if (!dirty) {
            return measuredWidth;
        }

        measuredWidth = s == null ? 0 : paint.measureText((CharSequence) s, 0, s.length());
        dirty = false;
        return measuredWidth;
    }

    public final void setFont(FontProvider font, Context context) {
        // Passing the same instance, including null after null, returns early, so the paint is not
        // reset and the owner is not invalidated.
        if (this.font == font) {
            return;
        }

        this.font = font;

        // 根据参数设置画笔。
        if (this.font != null) {
            this.font.applyMeasureState(context, this.paint, this.callback);

            {
                Callback callback = this.callbackRef.get();
                if (callback != null) {
                    // The owner's drawable state is set on the paint after the measure state is
                    // applied and before the draw state is applied.
                    this.paint.drawableState = callback.getState();
                }
            }

            this.font.applyDrawState(context, this.paint, this.callback);
            // Setting a null font leaves dirty and the cached width unchanged, although the owner
            // is still invalidated below.
            this.dirty = true;
        }

        {
            // This runs for a null font too: the owner is invalidated and told that its current
            // state changed.
            Callback callback = this.callbackRef.get();
            if (callback != null) {
                callback.invalidate();
                callback.onStateChange(callback.getState());
            }
        }
    }


}
