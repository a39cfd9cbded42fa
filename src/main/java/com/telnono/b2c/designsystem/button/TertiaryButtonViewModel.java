/*
 * Immutable value holder for a tertiary button's text, button type and enabled flag; equals,
 * hashCode and toString are all built from those three fields.
 */
package com.telnono.b2c.designsystem.button;

import kotlin.jvm.internal.Intrinsics;
public final class TertiaryButtonViewModel {
    public final String text;
    public final boolean isEnabled;
    public final ShellTertiaryButton.ButtonType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TertiaryButtonViewModel)) {
            return false;
        }
        TertiaryButtonViewModel other = (TertiaryButtonViewModel) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines text, type and the flag (as 1 or 0) with the usual multiplier of 31; text and
        // type are dereferenced directly because the constructor rejects null for both.
        return (((this.text.hashCode() * 31) + this.type.hashCode()) * 31) + (this.isEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        String text = this.text;
        ShellTertiaryButton.ButtonType buttonType = this.type;
        boolean isEnabled = this.isEnabled;
        return "TertiaryButtonViewModel(text=" + text + ", type=" + buttonType + ", isEnabled=" + isEnabled + ")";
    }

    /**
     * Only text and type vary between instances made here, because isEnabled is always set to
     * true.
     */
    public TertiaryButtonViewModel(String text2, ShellTertiaryButton.ButtonType type2) {
        Intrinsics.checkNotNullParameter(text2, "text");
        Intrinsics.checkNotNullParameter(type2, "type");
        this.text = text2;
        this.type = type2;
        this.isEnabled = true;
    }
}
