/*
 * Image view that switches between a normal and a checked look through the checked drawable state,
 * and can clip itself to rounded corners. Checking or toggling updates the flag and refreshes the
 * drawable state, which onCreateDrawableState rebuilds from that flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.urbanairship.android.layout.property.Image;

import java.util.List;

public final class CheckableImageView extends ImageView implements Checkable, ClipPathRadiusListener {

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public final ViewClipper clipper = new ViewClipper();

    public boolean checked = false;

    public CheckableImageView(Context context, List<ShapeStyle> normalShapes, List<ShapeStyle> checkedShapes, Image.b normalImage, Image.b checkedImage) {
        super(context);
        setId(View.generateViewId());
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Both looks go into one drawable built by ShapeStyle, so a change of checked only alters
        // the drawable state.
        setImageDrawable(ShapeStyle.createStateDrawable(context, normalShapes, checkedShapes, normalImage, checkedImage));
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked.
        int[] onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET);
        }
        return onCreateDrawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change avoids needless rebuilds of the drawable state.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void setClipPathBorderRadius(float radius) {
        this.clipper.getClass();
        ViewClipper.setRoundedCorners(this, radius);
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }
}
