/*
 * MaterialButton whose padding depends on the measure specs it receives, and whose render state is
 * a debounced click flow from ClickDebouncer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class WrapContentButton extends MaterialButton implements RenderStateOwner {

    public WrapContentButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final Flow4<UnitValue> getRenderState() {
        return ClickDebouncer.debouncedClicks(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is only added along dimensions that are not measured exactly.
        int wrapHeight = View.MeasureSpec.getMode(heightMeasureSpec) != 1073741824 ? 1 : 0;
        int wrapWidth = View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824 ? 1 : 0;
        if (wrapHeight != 0 || wrapWidth != 0) {
            // A 12 dp inset is applied only on sides that are not EXACTLY. For example, with width
            // EXACTLY and height AT_MOST, left and right padding become 0 and top and bottom
            // become 12 dp.
            int padding = (int) DisplayUnits.dpToPx(getContext(), 12);
            int horizontal = wrapWidth != 0 ? padding : 0;
            int vertical = wrapHeight != 0 ? padding : 0;
            setPadding(horizontal, vertical, horizontal, vertical);
        } else {
            // When both specs are exact, padding resets to zero, clearing any padding set on an
            // earlier pass.
            setPadding(0, 0, 0, 0);
        }
        // Padding is set before the parent measures, so the measured size includes it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
