/*
 * Immutable data for a full-screen dialog: title and subtitle text, an animation resource id, an
 * optional sticky-button model and a click callback. equals compares all five values, hashCode
 * mixes the same five, and toString prints them in constructor order.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

public final class FullScreenCancellationDialogViewModel {
    public final int animationResId;
    public final StickyButtonsViewModel button;
    public final ResultSupplier<UnitValue> onButtonClickedListener;
    public final String subtitle;
    public final String title;

    public FullScreenCancellationDialogViewModel(String title, String subtitle, int animationResId, StickyButtonsViewModel button, ResultSupplier<UnitValue> onButtonClickedListener) {
        // title, subtitle and onButtonClickedListener are checked before any field is set. button
        // has no check and may be null.
        Preconditions3.checkNotNull(title, "title");
        Preconditions3.checkNotNull(subtitle, "subtitle");
        Preconditions3.checkNotNull(onButtonClickedListener, "onButtonClickedListener");
        this.title = title;
        this.subtitle = subtitle;
        this.animationResId = animationResId;
        this.button = button;
        this.onButtonClickedListener = onButtonClickedListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenCancellationDialogViewModel)) {
            return false;
        }
        FullScreenCancellationDialogViewModel fullScreenCancellationDialogViewModel = (FullScreenCancellationDialogViewModel) obj;
        if (!Preconditions3.areEqual(this.title, fullScreenCancellationDialogViewModel.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, fullScreenCancellationDialogViewModel.subtitle)) {
            return false;
        }
        // The resource id is a primitive int, so it is compared with != rather than through
        // areEqual.
        if (this.animationResId != fullScreenCancellationDialogViewModel.animationResId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.button, fullScreenCancellationDialogViewModel.button)) {
            return false;
        }
        // The listener is part of equality, so models built with different callback instances can
        // differ even when all the text matches.
        if (!Preconditions3.areEqual(this.onButtonClickedListener, fullScreenCancellationDialogViewModel.onButtonClickedListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with the title's hash times 31, then mixes in the subtitle and animationResId
        // through the helper functions with a factor of 31.
        int hash = HashUtils.combineHash(this.animationResId, HashCodes.addStringHash(this.title.hashCode() * 31, 31, this.subtitle), 31);
        StickyButtonsViewModel stickyButtonsViewModel = this.button;
        // The button contributes 0 when null. The running value is multiplied by 31 and the
        // listener's hash is added last; title, subtitle and listener are dereferenced directly
        // here.
        return this.onButtonClickedListener.hashCode() + ((hash + (stickyButtonsViewModel == null ? 0 : stickyButtonsViewModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "FullScreenCancellationDialogViewModel(title=" + this.title + ", subtitle=" + this.subtitle + ", animationResId=" + this.animationResId
                + ", button=" + this.button + ", onButtonClickedListener=" + this.onButtonClickedListener + ")";
    }
}
