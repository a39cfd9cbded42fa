/*
 * A serializable dialog list row holding text, a leading element, a leading resource id and two
 * flags. equals, hashCode and toString are value-based over all five fields. isChecked is the only
 * mutable field and starts false, and the constructor always sets isClickable to true.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ShellDialogListItem implements Serializable {
    public final String text;
    /**
     * Mutable and part of both equals and hashCode, so toggling it on an item already used as a
     * hash key changes its hash and breaks the lookup.
     */
    public boolean isChecked;
    public final LeadingElement leadingElement;
    public final int leadingResId;
    public final boolean isClickable;

    public ShellDialogListItem(String text, LeadingElement leadingElement, int leadingResId) {
        // A null text throws here, so text is never null afterwards and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isChecked = false;
        this.leadingElement = leadingElement;
        this.leadingResId = leadingResId;
        this.isClickable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellDialogListItem)) {
            return false;
        }
        ShellDialogListItem shellDialogListItem = (ShellDialogListItem) obj;
        // leadingElement is compared by reference, while text uses null-safe value equality.
        if (!Intrinsics.areEqual(this.text, shellDialogListItem.text) || this.isChecked != shellDialogListItem.isChecked || this.leadingElement != shellDialogListItem.leadingElement || this.leadingResId != shellDialogListItem.leadingResId || this.isClickable != shellDialogListItem.isClickable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null leadingElement
        // contributes 0.
        int hashCode = this.text.hashCode() * 31;
        int checked = this.isChecked ? 1 : 0;
        int hashCode2 = (hashCode + checked) * 31;
        LeadingElement leadingElement = this.leadingElement;
        int hashCode3 = (hashCode2 + (leadingElement == null ? 0 : leadingElement.hashCode())) * 31;
        int hashCode4 = HashCodeHelper.combine(this.leadingResId, hashCode3, 31);
        // A true flag adds 1 and false adds 0, matching how isChecked is folded in above.
        int clickable = this.isClickable ? 1 : 0;
        return hashCode4 + clickable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShellDialogListItem(text=");
        sb.append(this.text);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", leadingElement=");
        sb.append(this.leadingElement);
        sb.append(", leadingResId=");
        sb.append(this.leadingResId);
        sb.append(", isClickable=");
        return HashListHelper.appendBoolAndString(sb, this.isClickable, ")");
    }
}
