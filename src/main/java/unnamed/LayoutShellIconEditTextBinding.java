/*
 * Binds the icon edit text layout's LinearLayout root to its TextInputLayout, its
 * TextInputEditText, two side icons, the show-password icon and four requirement texts. Only
 * inflate builds it from a layout: it inflates, attaches when asked, and passes each child found
 * by id to the public constructor. The constructor's argument order must match the lookup order
 * below.
 */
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
 * two icons over it, the password eye (ShellPasswordEditText's) and the assistive (requirement) lines below.
 */
public final class LayoutShellIconEditTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ShellTextView requirement;
    public final ImageView showPassword;
    public final ShellTextView secondRequirement;
    public final ShellTextView thirdRequirement;
    public final ShellTextView fourthRequirement;

    /**
     * Arguments are stored as given, so a caller that already holds the views can build the
     * binding without inflating.
     */
    public LayoutShellIconEditTextBinding(LinearLayout rootView, TextInputLayout inputLayout, TextInputEditText editText,
            ImageView leftIcon, ImageView rightIcon, ShellTextView requirement, ImageView showPassword,
            ShellTextView secondRequirement, ShellTextView thirdRequirement, ShellTextView fourthRequirement) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.requirement = requirement;
        this.showPassword = showPassword;
        this.secondRequirement = secondRequirement;
        this.thirdRequirement = thirdRequirement;
        this.fourthRequirement = fourthRequirement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutShellIconEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // At this step parent only supplies layout params. When attachToParent is true the next
        // call adds the view, so parent must then be non-null.
        View view = inflater.inflate(R.layout.layout_shell_icon_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each findViewById result is cast to its parameter's type. A view of another class under
        // one of these ids throws ClassCastException, while a missing id passes null. The root
        // cast needs a LinearLayout.
        return new LayoutShellIconEditTextBinding((LinearLayout) view,
                view.findViewById(R.id.inputLayout),
                view.findViewById(R.id.editText),
                view.findViewById(R.id.leftIcon),
                view.findViewById(R.id.rightIcon),
                view.findViewById(R.id.requirement),
                view.findViewById(R.id.showPassword),
                view.findViewById(R.id.secondRequirement),
                view.findViewById(R.id.thirdRequirement),
                view.findViewById(R.id.fourthRequirement));
    }
}
