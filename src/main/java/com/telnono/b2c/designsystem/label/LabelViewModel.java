package com.telnono.b2c.designsystem.label;

import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.io.Serializable;

/**
 * A label's description: its text, background and text colour (the EV station card's state label
 * and the details' "your search" label).
 */
public final class LabelViewModel {

    public static final class LabelViewModelParams implements Serializable {
        public final String text;
        public final ShellLabel.LabelBackgroundColor backgroundColor;
        public final ShellTextView.TextViewColor textColor;

        /** Bit 2 of mask leaves the text colour out: the label's default (ShellLabel's white). */
        public LabelViewModelParams(String text, ShellLabel.LabelBackgroundColor backgroundColor, ShellTextView.TextViewColor textColor, int mask) {
            this.text = text;
            this.backgroundColor = backgroundColor;
            this.textColor = (mask & 4) != 0 ? ShellLabel.Companion.getDEFAULT_TEXT_COLOR() : textColor;
        }
    }
}
