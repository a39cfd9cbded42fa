/*
 * Immutable value holder for a top bar. It carries the prominent and normal text, text color,
 * navigation option, icon tint, search-bar state, tertiary button text and two action icons, each
 * with a badge flag. equals compares every field, hashCode folds every field in the same order
 * with a factor of 31, and toString prints them in that order. The constructors shown build only
 * the default state: empty texts, RED, NONE, every flag false and every nullable field null.
 */
package com.telnono.b2c.designsystem.topbar;

import android.content.res.ColorStateList;

import com.telnono.b2c.designsystem.textview.ShellTextView;

import unnamed.HashCodeHelper;
import unnamed.HashListHelper;
import unnamed.Preconditions3;

public final class ShellTopBarViewModel {
    public final String prominentText;
    public final String text;
    public final ShellTextView.TextViewColor textColor;
    public final ShellTopBar.NavigationOption navigationIcon;
    public final boolean navigationAutoClose;
    public final ColorStateList iconColor;
    public final boolean isSearchBarActive;
    public final String tertiaryButtonText;
    public final Integer primaryActionIconRes;
    public final boolean primaryActionIconHasBadge;
    public final Integer secondaryActionIconRes;
    public final boolean secondaryActionIconHasBadge;

    /**
     * Delegates to the int constructor, which ignores its argument, so both constructors yield an
     * equal default model.
     */
    public ShellTopBarViewModel() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // prominentText is hashed without a null guard; the constructor shown always sets it to an
        // empty string.
        int result = HashCodeHelper.mix(this.prominentText.hashCode() * 31, 31, this.text);
        result = HashListHelper.combineHash(this.textColor, result, 31);
        result = (this.navigationIcon.hashCode() + result) * 31;
        // Each boolean adds 1 or 0 before the next multiply by 31.
        result = (result + (this.navigationAutoClose ? 1 : 0)) * 31;
        ColorStateList iconColor = this.iconColor;
        // A null tint counts as 0, and the other nullable fields below follow the same rule.
        result = (result + (iconColor == null ? 0 : iconColor.hashCode())) * 31;
        result = (result + (this.isSearchBarActive ? 1 : 0)) * 31;
        String tertiaryButtonText = this.tertiaryButtonText;
        result = (result + (tertiaryButtonText == null ? 0 : tertiaryButtonText.hashCode())) * 31;
        Integer primaryActionIconRes = this.primaryActionIconRes;
        result = (result + (primaryActionIconRes == null ? 0 : primaryActionIconRes.hashCode())) * 31;
        // Worked example: when two models differ only in primaryActionIconHasBadge, the extra 1 is
        // multiplied by 31 here and again after the secondary icon step, so their hashes differ by
        // 961.
        result = (result + (this.primaryActionIconHasBadge ? 1 : 0)) * 31;
        Integer secondaryActionIconRes = this.secondaryActionIconRes;
        result = (result + (secondaryActionIconRes == null ? 0 : secondaryActionIconRes.hashCode())) * 31;
        // The last flag is added with no final multiply, so models differing only in
        // secondaryActionIconHasBadge have hashes exactly 1 apart.
        return result + (this.secondaryActionIconHasBadge ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShellTopBarViewModel)) {
            return false;
        }
        ShellTopBarViewModel other = (ShellTopBarViewModel) o;
        if (!Preconditions3.areEqual(this.prominentText, other.prominentText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.text, other.text)) {
            return false;
        }
        // textColor and navigationIcon are compared by reference, while the text and object fields
        // go through areEqual.
        if (this.textColor != other.textColor) {
            return false;
        }
        if (this.navigationIcon != other.navigationIcon) {
            return false;
        }
        if (this.navigationAutoClose != other.navigationAutoClose) {
            return false;
        }
        if (!Preconditions3.areEqual(this.iconColor, other.iconColor)) {
            return false;
        }
        if (this.isSearchBarActive != other.isSearchBarActive) {
            return false;
        }
        if (!Preconditions3.areEqual(this.tertiaryButtonText, other.tertiaryButtonText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryActionIconRes, other.primaryActionIconRes)) {
            return false;
        }
        if (this.primaryActionIconHasBadge != other.primaryActionIconHasBadge) {
            return false;
        }
        if (!Preconditions3.areEqual(this.secondaryActionIconRes, other.secondaryActionIconRes)) {
            return false;
        }
        return this.secondaryActionIconHasBadge == other.secondaryActionIconHasBadge;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ShellTopBarViewModel(prominentText=").append(this.prominentText).append(", text=").append(this.text)
                .append(", textColor=")
                .append(this.textColor)
                .append(", navigationIcon=").append(this.navigationIcon).append(", navigationAutoClose=").append(this.navigationAutoClose)
                .append(", iconColor=").append(this.iconColor).append(", isSearchBarActive=")
                .append(this.isSearchBarActive)
                .append(", tertiaryButtonText=")
                .append(this.tertiaryButtonText).append(", primaryActionIconRes=").append(this.primaryActionIconRes).append(", primaryActionIconHasBadge=")
                .append(this.primaryActionIconHasBadge)
                .append(", secondaryActionIconRes=").append(this.secondaryActionIconRes).append(", secondaryActionIconHasBadge=");
        return HashListHelper.appendBoolAndString(append, this.secondaryActionIconHasBadge, ")");
    }

    // The argument is ignored; every property takes its default value.
    public ShellTopBarViewModel(int mask) {
        ShellTextView.TextViewColor textColor = ShellTextView.TextViewColor.RED;
        ShellTopBar.NavigationOption navigationIcon = ShellTopBar.NavigationOption.NONE;
        Preconditions3.checkNotNullParameter(textColor, "textColor");
        Preconditions3.checkNotNullParameter(navigationIcon, "navigationIcon");
        // Texts default to empty strings rather than null, which keeps the unguarded hash of
        // prominentText from failing.
        this.prominentText = "";
        this.text = "";
        this.textColor = textColor;
        this.navigationIcon = navigationIcon;
        this.navigationAutoClose = false;
        // The tint, tertiary button text and both action icons start as null, and hashCode and
        // equals both handle null for these fields.
        this.iconColor = null;
        this.isSearchBarActive = false;
        this.tertiaryButtonText = null;
        this.primaryActionIconRes = null;
        this.primaryActionIconHasBadge = false;
        this.secondaryActionIconRes = null;
        this.secondaryActionIconHasBadge = false;
    }
}
