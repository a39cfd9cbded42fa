package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * View state for the tutorial videos detail screen.
 *
 * @property videoId id of the video to be shown.
 * @property navIcon the icon of the navigation option in the top bar.
 * @property webViewConfiguration the value of the web view configuration.
 */
public final class TutorialVideosDetailViewState {
    public final String videoId;

    public final ShellTopBar.NavigationOption navIcon;

    public final TutorialVideosDetailWebViewConfig webViewConfiguration;

    /**
     * Default values constructor
     */
    public TutorialVideosDetailViewState() {
        // Defaults 7 sets bits 1, 2 and 4, so both fields start null and the nav icon is BACK.
        this(null, null, 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialVideosDetailViewState)) {
            return false;
        }
        TutorialVideosDetailViewState state = (TutorialVideosDetailViewState) other;
        // Fields are compared one by one with the same null handling as the hash, keeping equals
        // and hashCode consistent.
        if (!Intrinsics.areEqual(this.videoId, state.videoId)) {
            return false;
        }
        if (this.navIcon != state.navIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webViewConfiguration, state.webViewConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String videoId = this.videoId;
        // Standard 31 multiplier combine; a null videoId contributes 0.
        int result = (videoId == null ? 0 : videoId.hashCode()) * 31;
        // The nav icon is always set by the constructor, so it is hashed without a null check.
        result = (this.navIcon.hashCode() + result) * 31;
        TutorialVideosDetailWebViewConfig webViewConfiguration = this.webViewConfiguration;
        return result + (webViewConfiguration != null ? webViewConfiguration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TutorialVideosDetailViewState(videoId=" + this.videoId + ", navIcon=" + this.navIcon + ", webViewConfiguration=" + this.webViewConfiguration + ")";
    }

    // bit 1 of defaults clears videoId, bit 4 clears webViewConfiguration; the nav icon is always BACK
    public TutorialVideosDetailViewState(String videoId, TutorialVideosDetailWebViewConfig webViewConfiguration, int defaults) {
        // The nav icon is fixed to BACK, so bit 2 of defaults has no effect.
        ShellTopBar.NavigationOption option = ShellTopBar.NavigationOption.BACK;
        String id = (defaults & 1) != 0 ? null : videoId;
        TutorialVideosDetailWebViewConfig configuration = (defaults & 4) != 0 ? null : webViewConfiguration;
        this.videoId = id;
        this.navIcon = option;
        this.webViewConfiguration = configuration;
    }
}
