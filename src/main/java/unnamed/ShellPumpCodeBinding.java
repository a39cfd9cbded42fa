package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.layout_shell_pump_code_view: the row that holds one text view per digit
 * of the pump access code.
 */
public final class ShellPumpCodeBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout container;

    public ShellPumpCodeBinding(View rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShellPumpCodeBinding bind(View view) {
        return new ShellPumpCodeBinding(view, view.findViewById(R.id.container));
    }
}
