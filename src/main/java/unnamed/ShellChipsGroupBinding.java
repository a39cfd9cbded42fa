/*
 * Wraps the chip group layout so callers reach its ChipGroup through one field, with inflating and
 * binding done in a single call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.shell_chips_group: the chips' container is the root.
 */
public final class ShellChipsGroupBinding implements ViewBinding {
    public final ChipGroup container;

    public ShellChipsGroupBinding(ChipGroup container) {
        this.container = container;
    }

    @Override
    public ChipGroup getRoot() {
        return container;
    }

    /**
     * Inflates with attachToRoot false so parent only shapes the layout params, then adds the view
     * when asked. A null parent with attachToParent true fails at addView. The group is found by
     * its id inside the inflated tree.
     */
    public static ShellChipsGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shell_chips_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ShellChipsGroupBinding((ChipGroup) view.findViewById(R.id.container));
    }
}
