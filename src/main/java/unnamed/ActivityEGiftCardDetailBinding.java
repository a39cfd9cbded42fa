/*
 * Inflates the e-gift card detail screen and keeps direct references to its top bar, image, icon,
 * title and balance views. inflate creates the layout with no parent, casts the root to
 * LinearLayout and hands it to the private constructor, which looks up each child once by id.
 * getRoot then returns that same LinearLayout, typed only as View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_egift_card_detail. */
public final class ActivityEGiftCardDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar eGiftCardDetailTopBar;
    public final ShellImageView eGiftCardDetailImage;
    public final ImageView eGiftCardDetailIcon;
    public final TextView eGiftCardDetailTitle;
    public final TextView eGiftCardDetailBalance;

    /**
     * Each findViewById searches the root and all its descendants. An id absent from the layout
     * leaves its field null here, and the error only shows later when a caller uses that field.
     */
    private ActivityEGiftCardDetailBinding(LinearLayout root) {
        this.root = root;
        this.eGiftCardDetailTopBar = root.findViewById(R.id.eGiftCardDetailTopBar);
        this.eGiftCardDetailImage = root.findViewById(R.id.eGiftCardDetailImage);
        this.eGiftCardDetailIcon = root.findViewById(R.id.eGiftCardDetailIcon);
        this.eGiftCardDetailTitle = root.findViewById(R.id.eGiftCardDetailTitle);
        this.eGiftCardDetailBalance = root.findViewById(R.id.eGiftCardDetailBalance);
    }

    public static ActivityEGiftCardDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityEGiftCardDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_egift_card_detail, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
