/*
 * Holds a layout container and the chip inside it, and exposes the container as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.telnono.b2c.designsystem.chip.ShellChip;

public final class ChipBinding implements ViewProvider {
    public final LinearLayout container;
    public final ShellChip chip;

    public ChipBinding(LinearLayout logo, ShellChip chip) {
        this.container = logo;
        this.chip = chip;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
