/*
 * Keeps two linear layouts and returns only the left one as its view. The right one is stored, but
 * no method here returns it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutPairHolder implements ViewProvider {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public LayoutPairHolder(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
    }

    @Override
    public final View getView() {
        return this.leftLayout;
    }
}
