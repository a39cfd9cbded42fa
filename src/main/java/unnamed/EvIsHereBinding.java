/*
 * Inflates activity_ev_is_here and looks up both cards by id once, in the constructor, so callers
 * read them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.card.ShellCardModular;

/** The views of activity_ev_is_here: the fuel driver and EV driver cards. */
public final class EvIsHereBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellCardModular fuelDriverButton;
    public final ShellCardModular evDriverButton;

    private EvIsHereBinding(LinearLayout root) {
        this.root = root;
        this.fuelDriverButton = root.findViewById(R.id.fuelDriverButton);
        this.evDriverButton = root.findViewById(R.id.evDriverButton);
    }

    public static EvIsHereBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; the layout's root must be a LinearLayout or
        // the cast fails.
        return new EvIsHereBinding((LinearLayout) inflater.inflate(R.layout.activity_ev_is_here, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
