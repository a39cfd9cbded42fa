/*
 * Immutable display data for a session-ended screen: header text and color, body, primary button
 * text and type, plus a fixed animation resource and a nav-button flag that is always true. The
 * constructor rejects null for every argument. equals, hashCode and toString all cover the seven
 * fields in one order: animation, header, header color, body, button text, button type, nav flag.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class SessionEndedViewModel {
    /**
     * Fixed for every instance, so comparing this field in equals always matches between
     * instances.
     */
    public final int animationResId = R.raw.ani_tick;
    public final String header;
    public final ShellTextView.TextViewColor headerTextColor;
    public final String body;
    public final String primaryButtonText;
    public final ShellPrimaryButton.ButtonType primaryButtonType;
    /**
     * Always true; it is still part of equals, hashCode and toString.
     */
    public final boolean hideNavButton = true;

    public SessionEndedViewModel(String header, ShellTextView.TextViewColor headerTextColor, String body, String primaryButtonText, ShellPrimaryButton.ButtonType primaryButtonType) {
        Preconditions3.checkNotNullParameter(header, "header");
        Preconditions3.checkNotNullParameter(headerTextColor, "headerTextColor");
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        Preconditions3.checkNotNullParameter(primaryButtonType, "primaryButtonType");
        this.header = header;
        this.headerTextColor = headerTextColor;
        this.body = body;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonType = primaryButtonType;
    }

    /**
     * The header color and button type are compared by reference; the strings are compared through
     * Preconditions3.areEqual.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionEndedViewModel)) {
            return false;
        }
        SessionEndedViewModel beaconSessionEndedViewModel = (SessionEndedViewModel) object;
        if (this.animationResId != beaconSessionEndedViewModel.animationResId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.header, beaconSessionEndedViewModel.header)) {
            return false;
        }
        if (this.headerTextColor != beaconSessionEndedViewModel.headerTextColor) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, beaconSessionEndedViewModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.primaryButtonText, beaconSessionEndedViewModel.primaryButtonText)) {
            return false;
        }
        if (this.primaryButtonType != beaconSessionEndedViewModel.primaryButtonType) {
            return false;
        }
        return this.hideNavButton == beaconSessionEndedViewModel.hideNavButton;
    }

    /**
     * Starts from the animation id's hash times 31, folds in the header, color, body and button
     * text through the helper calls with 31 as the multiplier, adds the button type's hash,
     * multiplies by 31, and adds the nav flag's hash last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.hideNavButton) + ((this.primaryButtonType.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(StringFormatter.combine(this.headerTextColor, HashCodeHelper.mix(Integer.hashCode(this.animationResId) * 31, 31, this.header), 31), 31, this.body), 31, this.primaryButtonText)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionEndedViewModel(animationResId=");
        sb.append(this.animationResId);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", headerTextColor=");
        sb.append(this.headerTextColor);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", primaryButtonText=");
        sb.append(this.primaryButtonText);
        sb.append(", primaryButtonType=");
        sb.append(this.primaryButtonType);
        sb.append(", hideNavButton=");
        // The helper appends the flag and the closing parenthesis and returns the finished text.
        return HashListHelper.appendBoolAndString(sb, this.hideNavButton, ")");
    }
}
