/*
 * FrameLayout that rounds its corners by passing the requested radius, together with itself, to
 * its own ViewClipper.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ClipPathFrameLayout extends FrameLayout implements ClipPathRadiusListener {
    public final ViewClipper clipper = new ViewClipper();

    public ClipPathFrameLayout(Context context) {
        super(context, null, 0, 0);
    }

    @Override
    public void setClipPathBorderRadius(float radius) {
        this.clipper.setRoundedCorners(this, radius);
    }
}
