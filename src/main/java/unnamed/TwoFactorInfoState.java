/*
 * Immutable screen state holding a title, a subtitle, three titled items and a button label. Each
 * item's icon is a fixed drawable resource, not a parameter. The constructor checks the six
 * strings before storing them, and equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class TwoFactorInfoState {
    public final String button;
    public final int itemIcon1;
    public final String itemTitle1;
    public final int itemIcon2;
    public final String itemTitle2;
    public final int itemIcon3;
    public final String itemTitle3;
    public final String subtitle;
    public final String title;

    /**
     * Each string goes to Preconditions3.checkNotNullParameter with its name before any field is
     * set.
     */
    public TwoFactorInfoState(String title, String subtitle, String itemTitle1, String itemTitle2, String itemTitle3, String button) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(itemTitle1, "itemTitle1");
        Preconditions3.checkNotNullParameter(itemTitle2, "itemTitle2");
        Preconditions3.checkNotNullParameter(itemTitle3, "itemTitle3");
        Preconditions3.checkNotNullParameter(button, "button");
        this.title = title;
        this.subtitle = subtitle;
        // Icon 1 belongs with itemTitle1, icon 2 with itemTitle2 and icon 3 with itemTitle3.
        // Changing a resource here changes it for every instance.
        this.itemIcon1 = R.drawable.ic_mail_breached;
        this.itemTitle1 = itemTitle1;
        this.itemIcon2 = R.drawable.ic_chat_filled;
        this.itemTitle2 = itemTitle2;
        this.itemIcon3 = R.drawable.ic_security;
        this.itemTitle3 = itemTitle3;
        this.button = button;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorInfoState)) {
            return false;
        }
        TwoFactorInfoState other = (TwoFactorInfoState) obj;
        // The icon fields are compared even though this constructor always sets the same ones. The
        // order is title, subtitle, each icon before its title, then button.
        if (Preconditions3.areEqual(this.title, other.title) && Preconditions3.areEqual(this.subtitle, other.subtitle) && this.itemIcon1 == other.itemIcon1 && Preconditions3.areEqual(this.itemTitle1, other.itemTitle1) && this.itemIcon2 == other.itemIcon2 && Preconditions3.areEqual(this.itemTitle2, other.itemTitle2) && this.itemIcon3 == other.itemIcon3 && Preconditions3.areEqual(this.itemTitle3, other.itemTitle3) && Preconditions3.areEqual(this.button, other.button)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read the calls from the innermost outward. It starts from title's hash times 31, then
        // folds in subtitle, icon1 and itemTitle1, icon2 and itemTitle2, icon3 and itemTitle3,
        // each with multiplier 31, and finally adds button's hash. title and button are
        // dereferenced directly, so both must be non-null.
        return this.button.hashCode() + HashCodeHelper.mix(HashUtils.combineHash(this.itemIcon3, HashCodeHelper.mix(HashUtils.combineHash(this.itemIcon2, HashCodeHelper.mix(HashUtils.combineHash(this.itemIcon1, HashCodeHelper.mix(this.title.hashCode() * 31, 31, this.subtitle), 31), 31, this.itemTitle1), 31), 31, this.itemTitle2), 31), 31, this.itemTitle3);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFactorInfoState(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", itemIcon1=");
        sb.append(this.itemIcon1);
        sb.append(", itemTitle1=");
        sb.append(this.itemTitle1);
        sb.append(", itemIcon2=");
        sb.append(this.itemIcon2);
        sb.append(", itemTitle2=");
        sb.append(this.itemTitle2);
        sb.append(", itemIcon3=");
        sb.append(this.itemIcon3);
        sb.append(", itemTitle3=");
        sb.append(this.itemTitle3);
        sb.append(", button=");
        // The button value and the closing ")" go to StringBuilderUtils.appendAndClose, whose
        // result is returned.
        return StringBuilderUtils.appendAndClose(sb, this.button, ")");
    }
}
