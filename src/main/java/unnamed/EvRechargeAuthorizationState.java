/*
 * Immutable display state holding caller-supplied body text, header text and header color. The
 * constructor fixes the animation to the ani_sand_watch raw resource with animationLoopFrame 60,
 * looping on and the back icon hidden. equals, hashCode and toString all cover the same seven
 * fields. Two states built from equal texts and the same color therefore compare equal and hash
 * alike.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class EvRechargeAuthorizationState {
    public final String bodyText;
    public final String headerText;
    public final ShellTextView.TextViewColor headerTextColor;
    public final int animationRes;
    public final int animationLoopFrame;
    public final boolean isAnimationLoop;
    public final boolean showBackIcon;

    /**
     * Only the two texts and the color vary; the other four fields are constants. All three
     * arguments go through checkNotNullParameter before anything is stored.
     */
    public EvRechargeAuthorizationState(String bodyText, String headerText, ShellTextView.TextViewColor headerTextColor) {
        Preconditions3.checkNotNullParameter(bodyText, "bodyText");
        Preconditions3.checkNotNullParameter(headerText, "headerText");
        Preconditions3.checkNotNullParameter(headerTextColor, "headerTextColor");
        this.bodyText = bodyText;
        this.headerText = headerText;
        this.headerTextColor = headerTextColor;
        this.animationRes = R.raw.ani_sand_watch;
        this.animationLoopFrame = 60;
        this.isAnimationLoop = true;
        this.showBackIcon = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvRechargeAuthorizationState)) {
            return false;
        }
        EvRechargeAuthorizationState other = (EvRechargeAuthorizationState) obj;
        // headerTextColor is compared by reference with ==, the two strings through areEqual, and
        // the int and boolean fields by value.
        return Preconditions3.areEqual(this.bodyText, other.bodyText) && Preconditions3.areEqual(this.headerText, other.headerText) && this.headerTextColor == other.headerTextColor && this.animationRes == other.animationRes && this.animationLoopFrame == other.animationLoopFrame && this.isAnimationLoop == other.isAnimationLoop && this.showBackIcon == other.showBackIcon;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from bodyText.hashCode() times 31 and
        // passing 31 to each helper, with Boolean.hashCode(showBackIcon) added last, so every
        // field that equals compares also feeds the hash.
        return Boolean.hashCode(this.showBackIcon) + ViewUtils.hashAndMultiply(HashUtils.combineHash(this.animationLoopFrame, HashUtils.combineHash(this.animationRes, HashListHelper.combineHash(this.headerTextColor, HashCodeHelper.mix(this.bodyText.hashCode() * 31, 31, this.headerText), 31), 31), 31), 31, this.isAnimationLoop);
    }

    @Override
    public final String toString() {
        // The printed prefix is EvRechargeAuthorizationViewModel, not this class's name, so logs
        // show that label.
        StringBuilder sb = new StringBuilder("EvRechargeAuthorizationViewModel(bodyText=");
        sb.append(this.bodyText);
        sb.append(", headerText=");
        sb.append(this.headerText);
        sb.append(", headerTextColor=");
        sb.append(this.headerTextColor);
        sb.append(", animationRes=");
        sb.append(this.animationRes);
        sb.append(", animationLoopFrame=");
        sb.append(this.animationLoopFrame);
        sb.append(", isAnimationLoop=");
        sb.append(this.isAnimationLoop);
        sb.append(", showBackIcon=");
        return DataClassHelpers.appendAndBuild(sb, this.showBackIcon, ")");
    }
}
