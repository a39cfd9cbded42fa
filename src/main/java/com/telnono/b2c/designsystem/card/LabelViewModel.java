/*
 * Immutable value holder for a card label: text, background color, optional icon, text style, text
 * color and rich media label type. equals, hashCode and toString cover the same six fields in the
 * same order. Text and icon are compared in a null-tolerant way, and the other four fields by
 * identity.
 */
package com.telnono.b2c.designsystem.card;

import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import kotlin.jvm.internal.Intrinsics;
public final class LabelViewModel {
    public final String text;
    public final ShellLabel.LabelBackgroundColor color;

    public final Integer icon;
    public final ShellTextView.TextViewStyle textStyle;
    public final ShellTextView.TextViewColor textColor;
    public final ShellCardModular.RichMediaLabelType richMediaLabelType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelViewModel)) {
            return false;
        }
        LabelViewModel other = (LabelViewModel) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        // areEqual treats two null icons as equal and otherwise compares with equals, which agrees
        // with the hash of 0 for a null icon.
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        // textStyle and textColor may be null; comparing by identity covers that, since two nulls
        // compare equal.
        if (this.textStyle != other.textStyle) {
            return false;
        }
        if (this.textColor != other.textColor) {
            return false;
        }
        return this.richMediaLabelType == other.richMediaLabelType;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // text, icon, textStyle and textColor may be null and then hash as 0. color and
        // richMediaLabelType are hashed directly because the constructor rejects null for both.
        int hashCode2 = (((((((this.text == null ? 0 : this.text.hashCode()) * 31) + this.color.hashCode()) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.textStyle == null ? 0 : this.textStyle.hashCode())) * 31;
        if (this.textColor != null) {
            hashCode = this.textColor.hashCode();
        } else {
            hashCode = 0;
        }
        return ((hashCode2 + hashCode) * 31) + this.richMediaLabelType.hashCode();
    }

    @Override
    public final String toString() {
        return "LabelViewModel(text=" + this.text + ", color=" + this.color + ", icon=" + this.icon + ", textStyle=" + this.textStyle + ", textColor=" + this.textColor + ", richMediaLabelType=" + this.richMediaLabelType + ")";
    }

    /**
     * Bit 16 of mask forces textColor to null and bit 32 selects ICON_AND_TEXT as the media label
     * type. The null checks run after these defaults are applied, so a null type with bit 32 set
     * is accepted.
     */
    public LabelViewModel(String text, ShellLabel.LabelBackgroundColor labelBackgroundColor, Integer icon, ShellTextView.TextViewColor textViewColor, ShellCardModular.RichMediaLabelType richMediaLabelType, int mask) {
        textViewColor = (mask & 16) != 0 ? null : textViewColor;
        richMediaLabelType = (mask & 32) != 0 ? ShellCardModular.RichMediaLabelType.ICON_AND_TEXT : richMediaLabelType;
        // No parameter supplies a text style, so textStyle is always null here and adds 0 to every
        // hash code.
        ShellTextView.TextViewStyle textViewStyle = null;
        Intrinsics.checkNotNullParameter(labelBackgroundColor, "color");
        Intrinsics.checkNotNullParameter(richMediaLabelType, "richMediaLabelType");
        this.text = text;
        this.color = labelBackgroundColor;
        this.icon = icon;
        this.textStyle = textViewStyle;
        this.textColor = textViewColor;
        this.richMediaLabelType = richMediaLabelType;
    }
}
