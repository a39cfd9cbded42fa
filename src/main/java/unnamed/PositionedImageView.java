/*
 * Image view that crops its drawable to fill the content area while anchoring the visible part at
 * a start/center/end and top/center/bottom position. setImagePosition switches to matrix scaling
 * and stores the two biases. setParentLayoutParams records the layout width and height. Every
 * setter, a size change and a new drawable all rebuild the image matrix from this shared state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.urbanairship.android.layout.property.HorizontalPosition;
import com.urbanairship.android.layout.property.VerticalPosition;

public final class PositionedImageView extends AppCompatImageView {
    /**
     * Holds the layout width and height values. -1 is MATCH_PARENT and -2 is WRAP_CONTENT, and 0
     * means no params were given.
     */
    public int parentWidth;
    public int parentHeight;
    /**
     * Fractions from 0 to 1 that place the crop window inside the drawable: 0 keeps the start or
     * top edge, 1 keeps the end or bottom.
     */
    public float horizontalBias;
    public float verticalBias;
    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        // Only MATRIX scaling is handled, so the matrix is left alone until setImagePosition
        // switches the scale type.
        if (drawable == null || getScaleType() != ScaleType.MATRIX) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Content size excludes padding, so the image fills only the padded area.
        int width = ((getWidth() - getPaddingLeft()) - getPaddingRight());
        int height = ((getHeight() - getPaddingTop()) - getPaddingBottom());
        // match_parent width with wrap_content height scales to width, the reverse scales to height
        float scale = (this.parentWidth == -1 && this.parentHeight == -2) ? (float) width / intrinsicWidth
                : (this.parentHeight == -1 && this.parentWidth == -2) ? (float) height / intrinsicHeight
                : (intrinsicWidth * height) <= (intrinsicHeight * width) ? (float) width / intrinsicWidth : (float) height / intrinsicHeight;
        float visibleWidth = width / scale;
        float visibleHeight = height / scale;
        // Continuing that example: the visible size is 100x100 and a center bias gives left =
        // 0.5*(200-100) = 50, so the source is (50,0,150,100).
        float left = this.horizontalBias * (intrinsicWidth - visibleWidth);
        float top = this.verticalBias * (intrinsicHeight - visibleHeight);
        RectF source = new RectF(left, top, visibleWidth + left, visibleHeight + top);
        RectF target = new RectF(0.0f, 0.0f, width, height);
        Matrix imageMatrix = getImageMatrix();
        // Maps the visible part of the drawable onto the whole content rect. Both rects share the
        // same aspect ratio, so FILL does not distort.
        imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.FILL);
        setImageMatrix(imageMatrix);
    }
    public final void setImagePosition(LayoutPosition params) {
        float horizontalBias;
        float verticalBias;
        // Set first so that the updateImageMatrix call at the end does not return early.
        setScaleType(ScaleType.MATRIX);
        HorizontalPosition horizontal = params == null ? null : params.horizontal;
        // A null params or a missing horizontal value centers the image, and likewise for vertical
        // below.
        if (horizontal == null) {
            horizontalBias = 0.5f;
        } else {
            switch (horizontal) {
                case START:
                    horizontalBias = 0.0f;
                    break;
                case CENTER:
                    horizontalBias = 0.5f;
                    break;
                case END:
                    horizontalBias = 1.0f;
                    break;
                default:
                    throw new IllegalItemException();
            }
        }
        this.horizontalBias = horizontalBias;
        VerticalPosition vertical = params == null ? null : params.vertical;
        if (vertical == null) {
            verticalBias = 0.5f;
        } else {
            switch (vertical) {
                case TOP:
                    verticalBias = 0.0f;
                    break;
                case CENTER:
                    verticalBias = 0.5f;
                    break;
                case BOTTOM:
                    verticalBias = 1.0f;
                    break;
                default:
                    throw new IllegalItemException();
            }
        }
        this.verticalBias = verticalBias;
        updateImageMatrix();
    }
    public final void setParentLayoutParams(ViewGroup.LayoutParams parent) {
        // Null params store 0, which matches neither -1 nor -2, so the cover rule decides the
        // scale.
        this.parentWidth = parent != null ? parent.width : 0;
        this.parentHeight = parent != null ? parent.height : 0;
        updateImageMatrix();
    }
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The crop depends on the view size, so it is rebuilt after each resize.
        updateImageMatrix();
    }
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable brings new intrinsic sizes, so the matrix is rebuilt.
        updateImageMatrix();
    }
    public PositionedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
