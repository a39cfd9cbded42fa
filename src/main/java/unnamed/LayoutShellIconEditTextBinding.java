package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_icon_edit_text: the input layout with its edit text, the
 * two icons over it and the assistive (requirement) line below.
 */
public final class LayoutShellIconEditTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ShellTextView requirement;

    public LayoutShellIconEditTextBinding(LinearLayout rootView, TextInputLayout inputLayout, TextInputEditText editText,
            ImageView leftIcon, ImageView rightIcon, ShellTextView requirement) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.requirement = requirement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutShellIconEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_shell_icon_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutShellIconEditTextBinding((LinearLayout) view,
                view.findViewById(R.id.inputLayout),
                view.findViewById(R.id.editText),
                view.findViewById(R.id.leftIcon),
                view.findViewById(R.id.rightIcon),
                view.findViewById(R.id.requirement));
    }
}
