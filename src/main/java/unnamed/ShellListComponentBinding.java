/*
 * Holds the list component layout's views (divider, leading and trailing icons, image and loading
 * image, label, title, subtitles, meta texts, progress bar and switch), with the ConstraintLayout
 * root returned by getRoot. This class has no inflate or bind method. An instance comes only from
 * the public constructor, given views the caller has already found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_list_component, filled by ShellListComponent from the views
 * it looks up.
 */
public final class ShellListComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final ShellIcon leadingIcon;
    public final ShellImageView image;
    public final ShellLabel label;
    public final ShellImageView loadingImage;
    public final ShellTextView metaBody;
    public final ShellTextView metaCaption;
    public final LinearLayout multipleSubtitleLinear;
    public final ShellProgressBar progressBar;
    public final ShellTextView subtitle;
    public final SwitchCompat switchControl;
    public final ShellTextView title;
    public final ShellIcon trailIcon;

    /**
     * Arguments go in field order. Four ShellTextView, two ShellImageView and two ShellIcon
     * parameters mean a misordered call still compiles and binds the wrong view. No argument is
     * checked, so a null stays null in its field.
     */
    public ShellListComponentBinding(ConstraintLayout rootView, View divider, ShellIcon leadingIcon, ShellImageView image,
            ShellLabel label, ShellImageView loadingImage, ShellTextView metaBody, ShellTextView metaCaption,
            LinearLayout multipleSubtitleLinear, ShellProgressBar progressBar, ShellTextView subtitle,
            SwitchCompat switchControl, ShellTextView title, ShellIcon trailIcon) {
        this.rootView = rootView;
        this.divider = divider;
        this.leadingIcon = leadingIcon;
        this.image = image;
        this.label = label;
        this.loadingImage = loadingImage;
        this.metaBody = metaBody;
        this.metaCaption = metaCaption;
        this.multipleSubtitleLinear = multipleSubtitleLinear;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.switchControl = switchControl;
        this.title = title;
        this.trailIcon = trailIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
