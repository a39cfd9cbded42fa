/*
 * Binds an already inflated LinearLayout and keeps its icon ImageView, which is found by id once
 * at construction. bind is the only way to create it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** The views of layout_shell_card_modular that the card's users reach: the card's icon. */
public final class LayoutShellCardModularBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;

    private LayoutShellCardModularBinding(LinearLayout root) {
        this.root = root;
        // This is null when no view with the icon id lies under root.
        this.icon = root.findViewById(R.id.icon);
    }

    public static LayoutShellCardModularBinding bind(View view) {
        // Throws ClassCastException when the view is not a LinearLayout.
        return new LayoutShellCardModularBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
