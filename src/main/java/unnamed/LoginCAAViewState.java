/*
 * Models login screen state. Content carries a fixed animation resource and start frame, plus a
 * title, a subtitle and an optional StickyButtonsViewModel. Content acts as a value type: equals,
 * hashCode and toString all use its five fields, so two Contents with equal text and buttons
 * compare equal.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginCAAViewState {

    public static final class Content extends LoginCAAViewState {
        public final int animIcon;
        public final int animStartFrame;
        public final String title;
        public final String subtitle;
        public final StickyButtonsViewModel stickyButtonsViewModel;

        public Content(String title, String subtitle, StickyButtonsViewModel stickyButtonsViewModel) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            // Every Content gets this same animation and start frame, so instances can differ only
            // in title, subtitle and buttons.
            this.animIcon = R.raw.ani_rocket;
            this.animStartFrame = 60;
            this.title = title;
            this.subtitle = subtitle;
            // stickyButtonsViewModel may be null here.
            this.stickyButtonsViewModel = stickyButtonsViewModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginCAAViewState.Content)) {
                return false;
            }
            LoginCAAViewState.Content other = (LoginCAAViewState.Content) obj;
            // Fields are compared in declaration order. Intrinsics.areEqual is null-safe, so two
            // null button models count as equal.
            if (animIcon != other.animIcon) {
                return false;
            }
            if (animStartFrame != other.animStartFrame) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(stickyButtonsViewModel, other.stickyButtonsViewModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash starts from animIcon times 31, then folds in animStartFrame, title and
            // subtitle through helper calls with multiplier 31. The buttons' hash, or 0 when null,
            // is added last.
            int result = Integer.hashCode(animIcon) * 31;
            result = HashCodeHelper.mix(HashCodeHelper.mix(
                    IntHashHelper.combineHash(animStartFrame, result, 31), 31, title), 31, subtitle);
            // A null stickyButtonsViewModel contributes 0.
            return (stickyButtonsViewModel == null ? 0 : stickyButtonsViewModel.hashCode()) + result;
        }

        @Override
        public final String toString() {
            // The printed label is LoginCAAViewModel rather than the class name, so search logs
            // for that label.
            return "LoginCAAViewModel(animIcon=" + animIcon + ", animStartFrame=" + animStartFrame
                    + ", title=" + title + ", subtitle=" + subtitle
                    + ", stickyButtonsViewModel=" + stickyButtonsViewModel + ")";
        }
    }
}
