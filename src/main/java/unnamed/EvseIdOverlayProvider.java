/*
 * Exposes a singleton Koin component whose container is the global Koin context, and defines the
 * view model for an overlay card with a title, a body and an optional sticky button. The card's
 * layout, background colour, border radius and padding adjustment are fixed constants, so two
 * cards differ only in their three constructor values, while equality, hashing and the text form
 * cover all seven fields.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class EvseIdOverlayProvider implements KoinComponent {
    public static final EvseIdOverlayProvider INSTANCE = new EvseIdOverlayProvider();

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        // Resolves through GlobalContext on each call, so Koin must already be started before
        // anything asks for it.
        return GlobalContext.INSTANCE.get();
    }

    public static final class EvseIdOverlayCardViewModel {
        public final String title;
        public final String body;
        public final StickyButtonsViewModel stickyButton;
        /**
         * Every card gets the same resource ids and sizes; none of them can be set from outside.
         */
        public final int baseLayoutId = R.layout.ev_home_switch_onboarding_overlay;
        public final int overlayBackGroundColor = R.color.beakCardBackGround;
        public final float borderRadius = 5.0f;
        public final float targetPaddingAdjustment = 40.0f;

        public EvseIdOverlayCardViewModel(String title, String body, StickyButtonsViewModel stickyButtonsViewModel) {
            // Title and body must be non-null; the sticky button may be null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            this.title = title;
            this.body = body;
            this.stickyButton = stickyButtonsViewModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EvseIdOverlayCardViewModel)) {
                return false;
            }
            EvseIdOverlayCardViewModel evseIdOverlayCardViewModel = (EvseIdOverlayCardViewModel) obj;
            return Intrinsics.areEqual(this.title, evseIdOverlayCardViewModel.title) && Intrinsics.areEqual(this.body, evseIdOverlayCardViewModel.body) && Intrinsics.areEqual(this.stickyButton, evseIdOverlayCardViewModel.stickyButton) && this.baseLayoutId == evseIdOverlayCardViewModel.baseLayoutId && this.overlayBackGroundColor == evseIdOverlayCardViewModel.overlayBackGroundColor && Float.compare(this.borderRadius, evseIdOverlayCardViewModel.borderRadius) == 0 && Float.compare(this.targetPaddingAdjustment, evseIdOverlayCardViewModel.targetPaddingAdjustment) == 0;
        }

        @Override
        public final int hashCode() {
            // A null stickyButton contributes 0; title and body are hashed directly because the
            // constructor rejects null for them.
            return (((((((((((this.title.hashCode() * 31) + this.body.hashCode()) * 31) + (this.stickyButton == null ? 0 : this.stickyButton.hashCode())) * 31) + this.baseLayoutId) * 31) + this.overlayBackGroundColor) * 31) + Float.hashCode(this.borderRadius)) * 31) + Float.hashCode(this.targetPaddingAdjustment);
        }

        @Override
        public final String toString() {
            return "EvEvseIdOverlayCardViewModel(title=" + this.title + ", body=" + this.body + ", stickyButton=" + this.stickyButton + ", baseLayoutId=" + this.baseLayoutId + ", overlayBackGroundColor=" + this.overlayBackGroundColor + ", borderRadius=" + this.borderRadius + ", targetPaddingAdjustment=" + this.targetPaddingAdjustment + ")";
        }
    }
}
