/*
 * Click callback for the button, written as a one-argument function. It forwards the clicked view
 * to the button's click listener unless the button is loading or has no listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.telnono.b2c.designsystem.button.ShellMainButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShellMainButtonClickHandler extends Lambda implements Function1 {

    public final ShellMainButton button;

    public ShellMainButtonClickHandler(ShellMainButton shellMainButton) {
        super(1);
        this.button = shellMainButton;
    }

    @Override
    public final Object invoke(Object obj) {
        ShellMainButton shellMainButton;
        View.OnClickListener onClickListener;
        // The cast requires a View, and a null view fails the following check.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        shellMainButton = this.button;
        // While loading is true the click is dropped, not queued.
        if (!shellMainButton.loading && (onClickListener = shellMainButton.clickListener) != null) {
            onClickListener.onClick(view);
        }
        return Unit.INSTANCE;
    }
}
