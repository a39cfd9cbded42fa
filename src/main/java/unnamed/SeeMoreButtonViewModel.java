/*
 * Immutable value for a 'See more' button. Its icon is always R.drawable.ic_ac_arrow_right, set in
 * the constructor, and equality and hashing cover the text, the icon and both colors.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

/**
 * View Model used to display a 'See more' button.
 */
public final class SeeMoreButtonViewModel {
    public final String text;
    public final Integer icon;
    public final ShellTextView.TextViewColor textColor;
    public final ShellActionButton.Color buttonColor;

    /**
     * text may be null, while both colors are checked non-null.
     */
    public SeeMoreButtonViewModel(String text, ShellTextView.TextViewColor textViewColor, ShellActionButton.Color buttonColor) {
        Integer drawableId = R.drawable.ic_ac_arrow_right;
        Preconditions3.checkNotNullParameter(textViewColor, "textColor");
        Preconditions3.checkNotNullParameter(buttonColor, "buttonColor");
        this.text = text;
        this.icon = drawableId;
        this.textColor = textViewColor;
        this.buttonColor = buttonColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeMoreButtonViewModel)) {
            return false;
        }
        SeeMoreButtonViewModel seeMoreButtonViewModel = (SeeMoreButtonViewModel) other;
        // Text and icon use null-safe equality, while the two colors are compared by reference.
        return Preconditions3.areEqual(text, seeMoreButtonViewModel.text) && Preconditions3.areEqual(icon, seeMoreButtonViewModel.icon) && textColor == seeMoreButtonViewModel.textColor && buttonColor == seeMoreButtonViewModel.buttonColor;
    }

    @Override
    public final int hashCode() {
        String str = text;
        int i = 0;
        // The hash starts from the text's hash (0 when null) times 31, then adds the icon's hash
        // and multiplies by 31 again. With null text and an icon hash h this gives 31h. textColor
        // is then combined in via HashListHelper.combineHash, and buttonColor's hash is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = icon;
        if (num != null) {
            i = num.hashCode();
        }
        return buttonColor.hashCode() + HashListHelper.combineHash(textColor, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SeeMoreButtonViewModel(text=" + text + ", icon=" + icon + ", textColor=" + textColor + ", buttonColor=" + buttonColor + ')';
    }
}
