/*
 * Adds SeekBar styling on top of a progress-bar tint helper. loadFromAttributes reads the thumb,
 * the tick-mark drawable and the tick-mark tint list and mode, storing them in this helper's
 * fields. applyTickMarkTint turns those fields into a tinted, mutated tick drawable. drawTickMarks
 * paints that drawable evenly across the bar, using the bar's width, padding and max.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper extends ProgressBarTinter {

    public ColorStateList tickMarkTintList = null;

    public PorterDuff.Mode tickMarkTintMode = null;

    /**
     * These flags record that a tint or mode attribute was present. Tinting applies only values
     * set this way, including a tint list that resolved to null.
     */
    public boolean hasTickMarkTint = false;

    public boolean hasTickMarkTintMode = false;

    public final SeekBar seekBar;

    /**
     * Current tick drawable. Once tinted, it is replaced by its mutated copy.
     */
    public Drawable tickMark;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // The base class loads its own attributes first, before the SeekBar-specific ones.
        super.loadFromAttributes(attributeSet, defStyleAttr);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] attrs = AttributeArrays.SEEK_BAR;
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, attributeSet, attrs, defStyleAttr, 0);
        ViewAttributes.saveAttributeData(seekBar, seekBar.getContext(), attrs, attributeSet, styledAttributes.typedArray, defStyleAttr);
        // The thumb is replaced only when this attribute yields a drawable; otherwise the existing
        // thumb stays.
        Drawable thumb = styledAttributes.getDrawableIfKnown(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        Drawable newTickMark = styledAttributes.getDrawable(1);
        Drawable oldTickMark = this.tickMark;
        // The old tick mark's callback is cleared, so that drawable no longer drives invalidation
        // of the seek bar.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // With the seek bar as its callback, the new drawable can trigger redraws. It also
            // takes on the bar's layout direction and current drawable state.
            newTickMark.setCallback(seekBar);
            DrawableTint.Api17.setLayoutDirection(newTickMark, seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }
            // Tint fields have not been read yet on this path, so this applies whatever values the
            // fields already hold. The call after recycle applies the freshly read ones.
            applyTickMarkTint();
        }
        seekBar.invalidate();
        TypedArray typedArray = styledAttributes.typedArray;
        if (typedArray.hasValue(3)) {
            // An int mode is parsed, falling back to the current tickMarkTintMode when the value
            // is unrecognised.
            this.tickMarkTintMode = PorterDuffCompat.parseTintMode(typedArray.getInt(3, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickMarkTintList = styledAttributes.getColorStateList(2);
            this.hasTickMarkTint = true;
        }
        // The styled attributes are recycled once every index has been read; the final tint pass
        // needs only the saved fields.
        styledAttributes.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        // Does nothing until a tick mark exists and a tint or mode was set. mutate gives the
        // drawable its own state, so tinting does not reach other users of the same drawable.
        if (drawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            Drawable mutate = drawable.mutate();
            this.tickMark = mutate;
            if (this.hasTickMarkTint) {
                DrawableTint.TintSupport.setTintList(mutate, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableTint.TintSupport.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            SeekBar seekBar = this.seekBar;
            int max = seekBar.getMax();
            // No ticks are drawn when max is 0 or 1.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size falls back to a half-extent of 1, giving bounds of 2
                // by 2 centred on the origin.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float width = (float) ((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight());
                // Example: 300 px of inner width and max 4 give a spacing of 75. The loop then
                // draws 5 ticks, at x = 0, 75, 150, 225 and 300, covering both ends.
                float spacing = width / ((float) max);
                int save = canvas.save();
                // Moves the origin to the left padding edge at vertical centre, so each tick sits
                // centred on the track line.
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                // Restoring undoes the translations, so drawing after this is not shifted.
                canvas.restoreToCount(save);
            }
        }
    }
}
