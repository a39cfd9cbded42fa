/*
 * Value object for one row of a card action bottom list: an optional leading icon, required body
 * text, an optional caption and a required caption colour. The constructor throws on a null
 * bodyText or captionColor. equals, hashCode and toString cover all four fields in that order.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ShellCardActionBottomListViewModel {
    public final Integer leadingIconRed;
    public final String bodyText;
    public final String caption;
    public final ShellTextView.TextViewColor captionColor;

    public ShellCardActionBottomListViewModel(Integer leadingIconRed, String bodyText, String caption,
            ShellTextView.TextViewColor captionColor) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Intrinsics.checkNotNullParameter(captionColor, "captionColor");
        this.leadingIconRed = leadingIconRed;
        this.bodyText = bodyText;
        this.caption = caption;
        this.captionColor = captionColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShellCardActionBottomListViewModel)) {
            return false;
        }
        ShellCardActionBottomListViewModel other = (ShellCardActionBottomListViewModel) o;
        Integer leadingIconRed = other.leadingIconRed;
        // Boxed icon values compare by value through Intrinsics.areEqual, which counts two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.leadingIconRed, leadingIconRed)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyText, other.bodyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, other.caption)) {
            return false;
        }
        // The caption colour is compared by identity.
        return captionColor == other.captionColor;
    }

    @Override
    public final int hashCode() {
        Integer leadingIconRed = this.leadingIconRed;
        // A null icon contributes 0. The icon hash times 31 and the body text are then combined by
        // StringHashing.combine.
        int bodyHash = StringHashing.combine((leadingIconRed == null ? 0 : leadingIconRed.hashCode()) * 31, 31, this.bodyText);
        String caption = this.caption;
        int captionHash = (bodyHash + (caption != null ? caption.hashCode() : 0)) * 31;
        // captionColor needs no null check because the constructor rejects null.
        return captionColor.hashCode() + captionHash;
    }

    @Override
    public final String toString() {
        return "ShellCardActionBottomListViewModel(leadingIconRed=" + leadingIconRed + ", bodyText=" + bodyText
                + ", caption=" + caption + ", captionColor=" + captionColor + ")";
    }
}
