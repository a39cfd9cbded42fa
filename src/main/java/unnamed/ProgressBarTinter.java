/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from a style so that their bitmaps
 * draw as horizontally repeating, rounded shapes. applyStyle reads both drawables and passes them
 * to tileDrawable. tileDrawable recurses through wrapper and layer drawables down to bitmap
 * drawables. Layers marked as progress or secondary progress, and indeterminate animation frames,
 * are wrapped in left-anchored clip drawables, so their drawable level sets how much width shows.
 * The first bitmap met is kept in tileBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Replaces the drawables of a ProgressBar with tiled versions of their bitmaps.
 */
public class ProgressBarTinter {
    /**
     * The order matters: applyStyle reads index 0 as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] ATTRS =
            new int[] {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public final ProgressBar progressBar;

    /**
     * Set only while still null, so it keeps the first bitmap that tileDrawable finds.
     */
    public Bitmap tileBitmap;

    public ProgressBarTinter(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyle) {
        final ProgressBar progressBar = this.progressBar;

        // No default style resource is used (0), only the attribute set and defStyle.
        final StyledAttributes a = StyledAttributes.obtain(progressBar.getContext(), attrs, ATTRS,
                defStyle, 0);
        Drawable drawable = a.getDrawableFromCache(0);
        if (drawable != null) {
            // Only an AnimationDrawable is rebuilt; any other indeterminate drawable is set
            // unchanged.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) drawable;
                final int N = background.getNumberOfFrames();
                AnimationDrawable newBg = new AnimationDrawable();
                // The one-shot flag carries over so the rebuilt animation loops or stops like the
                // source.
                newBg.setOneShot(background.isOneShot());

                // Each frame is tiled with clip true. Its level is then set to 10000, the top of
                // the 0–10000 range, so a clip drawable shows its full width. At the default level
                // 0 a clip drawable draws nothing.
                for (int i = 0; i < N; i++) {
                    Drawable frame = this.tileDrawable(background.getFrame(i), true);
                    frame.setLevel(10000);
                    newBg.addFrame(frame, background.getDuration(i));
                }
                newBg.setLevel(10000);
                drawable = newBg;
            }
            progressBar.setIndeterminateDrawable(drawable);
        }

        drawable = a.getDrawableFromCache(1);
        if (drawable != null) {
            // The top call passes clip false; inside a LayerDrawable only the progress layers
            // switch to clip true.
            progressBar.setProgressDrawable(tileDrawable(drawable, false));
        }
        a.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        // The wrapper is changed in place and the same object is returned by the final return
        // below.
        if (drawable instanceof WrappingDrawable) {
            // Tile the wrapped drawable and wrap the result again
            Drawable inner = ((WrappingDrawable) drawable).getWrappedDrawable();
            if (inner != null) {
                ((WrappingDrawable) drawable).setWrappedDrawable(tileDrawable(inner, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            // Only layers with the progress or secondaryProgress id are clipped, so their visible
            // width follows the level; other layers, such as the background, draw in full.
            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                outDrawables[i] = tileDrawable(
                        background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress)
                );
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // A new LayerDrawable starts without ids, sizes, gravity or insets. Copying them keeps
            // the layout, and keeps lookups by layer id finding the progress layers.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }

            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            final Bitmap tileBitmap = ((BitmapDrawable) drawable).getBitmap();

            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            // RoundRectShape takes eight outer radii, an x and a y value for each of four corners;
            // here all are 5.
            float[] outerR = { 5, 5, 5, 5, 5, 5, 5, 5 };

            RoundRectShape s = new RoundRectShape(outerR, null, null);
            ShapeDrawable d = new ShapeDrawable(s);

            // REPEAT tiles the bitmap along the bar's length, while CLAMP stretches its edge rows
            // vertically past the bitmap's height.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP);
            d.getPaint().setShader(bitmapShader);
            // Copying the color filter keeps any tint of the source bitmap drawable.
            d.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());

            // The clip is anchored left and clips horizontally: level 2500 shows the left quarter,
            // and level 10000 shows all of it.
            return (!clip) ? d: new ClipDrawable(d, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        }
        // Drawables of any other type are returned unchanged.
        return drawable;
    }
}
