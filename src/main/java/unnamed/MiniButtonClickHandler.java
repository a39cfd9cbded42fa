/*
 * A one-argument function that forwards a click on the given view to the button's single-click
 * listener, but only while the button is not selected.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellMiniButton;
import kotlin.jvm.internal.Lambda;

public final class MiniButtonClickHandler extends Lambda implements ValueCallback3 {
    public final ShellMiniButton button;

    public MiniButtonClickHandler(ShellMiniButton shellMiniButton) {
        super(1);
        this.button = shellMiniButton;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here; a missing listener turns the click into a no-op.
        Preconditions3.checkNotNullParameter(view, "view");
        ShellMiniButton shellMiniButton = this.button;
        if (!shellMiniButton.selected) {
            View.OnClickListener onClickListener = shellMiniButton.singleClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
        return UnitValue.INSTANCE;
    }
}
