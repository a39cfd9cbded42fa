package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.io.Serializable;

/**
 * Serializable, so every field type must stay serializable.
 */
public final class ShellFSDialogViewModel implements Serializable {
    public final int animationLoopStartFrame;
    public final int animationResId;
    public final boolean isAnimationOnLoop;
    public final boolean isHTMLBody;
    public final boolean showCloseButton;
    public final Boolean startAnimation;
    public final StickyButtonsViewModel stickyButtonsViewModel;
    public final String subTitleText;
    public final String tertiaryButtonText;
    public final ShellTextView.TextViewColor titleTextColor;
    public final String titleText;

    public ShellFSDialogViewModel() {
        // Mask 2047 sets all eleven low bits, so every argument falls back to its default: close
        // button hidden, looping on, RED title, zero frame and resource, null texts and buttons,
        // plain body.
        this(false, false, null, 0, 0, null, null, null, null, false, 2047);
    }

    public ShellFSDialogViewModel(boolean z, boolean z2, Boolean bool, ShellTextView.TextViewColor titleTextColor, int i, int i2, String str, String str2, String str3, StickyButtonsViewModel stickyButtonsViewModel, boolean z3) {
        // titleTextColor is the only argument that must be non-null.
        Preconditions3.checkNotNullParameter(titleTextColor, "titleTextColor");
        this.showCloseButton = z;
        this.isAnimationOnLoop = z2;
        // startAnimation may be null and is compared null-safely.
        this.startAnimation = bool;
        this.titleTextColor = titleTextColor;
        this.animationLoopStartFrame = i;
        this.animationResId = i2;
        this.titleText = str;
        this.subTitleText = str2;
        this.tertiaryButtonText = str3;
        this.stickyButtonsViewModel = stickyButtonsViewModel;
        this.isHTMLBody = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellFSDialogViewModel)) {
            return false;
        }
        ShellFSDialogViewModel shellFSDialogViewModel = (ShellFSDialogViewModel) obj;
        // Every field takes part, matching hashCode.
        if (this.showCloseButton != shellFSDialogViewModel.showCloseButton || this.isAnimationOnLoop != shellFSDialogViewModel.isAnimationOnLoop || !Preconditions3.areEqual(this.startAnimation, shellFSDialogViewModel.startAnimation) || this.titleTextColor != shellFSDialogViewModel.titleTextColor || this.animationLoopStartFrame != shellFSDialogViewModel.animationLoopStartFrame || this.animationResId != shellFSDialogViewModel.animationResId || !Preconditions3.areEqual(this.titleText, shellFSDialogViewModel.titleText) || !Preconditions3.areEqual(this.subTitleText, shellFSDialogViewModel.subTitleText) || !Preconditions3.areEqual(this.tertiaryButtonText, shellFSDialogViewModel.tertiaryButtonText) || !Preconditions3.areEqual(this.stickyButtonsViewModel, shellFSDialogViewModel.stickyButtonsViewModel) || this.isHTMLBody != shellFSDialogViewModel.isHTMLBody) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = 0;
        // Booleans hash as 1 or 0 and each step multiplies by 31; for example, close shown and
        // looping gives (1*31+1)*31 = 992.
        int iA = (((this.showCloseButton ? 1 : 0) * 31) + (this.isAnimationOnLoop ? 1 : 0)) * 31;
        int iA1 = (iA + (this.startAnimation == null ? 0 : this.startAnimation.hashCode())) * 31;
        int iA2 = HashListHelper.combineHash(this.titleTextColor, iA1, 31);
        int iA3 = HashUtils.combineHash(this.animationLoopStartFrame, iA2, 31);
        int iA4 = HashUtils.combineHash(this.animationResId, iA3, 31);
        int iA5 = (iA4 + (this.titleText == null ? 0 : this.titleText.hashCode())) * 31;
        int iHashCode2 = (((iA5 + (this.subTitleText == null ? 0 : this.subTitleText.hashCode())) * 31) + (this.tertiaryButtonText == null ? 0 : this.tertiaryButtonText.hashCode())) * 31;
        if (this.stickyButtonsViewModel != null) {
            iHashCode = this.stickyButtonsViewModel.hashCode();
        }
        return ((iHashCode2 + iHashCode) * 31) + (this.isHTMLBody ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShellFSDialogViewModel(showCloseButton=");
        sb.append(this.showCloseButton);
        sb.append(", isAnimationOnLoop=");
        sb.append(this.isAnimationOnLoop);
        sb.append(", startAnimation=");
        sb.append(this.startAnimation);
        sb.append(", titleTextColor=");
        sb.append(this.titleTextColor);
        sb.append(", animationLoopStartFrame=");
        sb.append(this.animationLoopStartFrame);
        sb.append(", animationResId=");
        sb.append(this.animationResId);
        sb.append(", titleText=");
        sb.append(this.titleText);
        sb.append(", subTitleText=");
        sb.append(this.subTitleText);
        sb.append(", tertiaryButtonText=");
        sb.append(this.tertiaryButtonText);
        sb.append(", stickyButtonsViewModel=");
        sb.append(this.stickyButtonsViewModel);
        sb.append(", isHTMLBody=");
        return HashListHelper.appendBoolAndString(sb, this.isHTMLBody, ")");
    }

    /**
     * Defaults constructor: bit n of i3 replaces argument n with its default; bit 2 has no
     * argument, since startAnimation is always TRUE here.
     */
    public ShellFSDialogViewModel(boolean z, boolean z2, ShellTextView.TextViewColor textViewColor, int i, int i2, String str, String str2, String str3, StickyButtonsViewModel stickyButtonsViewModel, boolean z3, int i3) {
        // Bit 2 (value 4) is never tested because startAnimation is fixed.
        this((i3 & 1) != 0 ? false : z, (i3 & 2) != 0 ? true : z2, Boolean.TRUE, (i3 & 8) != 0 ? ShellTextView.TextViewColor.RED : textViewColor, (i3 & 16) != 0 ? 0 : i, (i3 & 32) != 0 ? 0 : i2, (i3 & 64) != 0 ? null : str, (i3 & 128) != 0 ? null : str2, (i3 & 256) != 0 ? null : str3, (i3 & 512) != 0 ? null : stickyButtonsViewModel, (i3 & 1024) != 0 ? false : z3);
    }
}
