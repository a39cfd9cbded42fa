package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_tutorial_item (one slide of TutorialPagerAdapter): a is the root, b the
 * description, c the image, d the title.
 */
public final class TutorialItemBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ShellTextView b;
    public final ShellImageView c;
    public final ShellTextView d;

    public TutorialItemBinding(ConstraintLayout root, ShellImageView image, ShellTextView description, ShellTextView title) {
        this.a = root;
        this.b = description;
        this.c = image;
        this.d = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
