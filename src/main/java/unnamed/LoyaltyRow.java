package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * One row of a mini list: an optional icon, the body text and an optional caption, each text with
 * its colour.
 */
public final class LoyaltyRow implements ListItem {
    public final Integer iconResId;
    public final String body;
    public final ShellTextView.TextViewColor bodyColor;
    public final String caption;
    public final ShellTextView.TextViewColor captionColor;

    public LoyaltyRow(Integer iconResId, String body, ShellTextView.TextViewColor bodyColor, String caption,
            ShellTextView.TextViewColor captionColor) {
        this.iconResId = iconResId;
        this.body = body;
        this.bodyColor = bodyColor;
        this.caption = caption;
        this.captionColor = captionColor;
    }

    /**
     * The callers' default-mask form: the body colour is left to its default; bits 1, 8 and 16 of
     * the mask give the icon, the caption and the caption colour their defaults.
     */
    public LoyaltyRow(Integer iconResId, String body, String caption, ShellTextView.TextViewColor captionColor, int mask) {
        this((mask & 1) != 0 ? null : iconResId, body, ShellTextView.TextViewColor.VERY_DARK_GREY,
                (mask & 8) != 0 ? null : caption,
                (mask & 16) != 0 ? ShellTextView.TextViewColor.DARK_GREY : captionColor);
    }
}
