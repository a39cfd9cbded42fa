/*
 * Every element is a default method, so a renderer can ask any state for any element. A few
 * defaults are derived from others: getScreenTitle from getScreenName, getShowCloseButton from
 * shouldShowCloseButton, and getPrimaryButtonText and getHasPrimaryButton from getButtonText.
 * Overriding the base getter therefore changes the derived ones too, while overriding a derived
 * getter alone leaves its base untouched. Near-duplicate names, such as the two cancel flags and
 * the two animation ids, are separate defaults with no link between them.
 */
package unnamed;

import java.util.Map;

/**
 * What a car wash dialog or error screen shows. Each state overrides what it has; an element it
 * leaves out reads as absent (null, false or 0).
 */
public interface DialogViewState {
    default String getActionText() {
        return null;
    }

    default String getAnalyticsName() {
        return null;
    }

    /**
     * Null rather than an empty map, so readers must check before iterating. getExtras defaults
     * the same way.
     */
    default Map<String, String> getAnalyticsParams() {
        return null;
    }

    /**
     * The two animation getters default independently, so overriding one leaves the other at 0.
     * Since 0 is never a valid Android resource id, it reads as no animation.
     */
    default int getAnimationRes() {
        return 0;
    }

    default int getAnimationResId() {
        return 0;
    }

    default String getBody() {
        return null;
    }

    default String getButtonText() {
        return null;
    }

    default String getCancelButtonText() {
        return null;
    }

    default String getCloseLabel() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default Map<String, String> getExtras() {
        return null;
    }

    default String getFooterText() {
        return null;
    }

    default String getFootnote() {
        return null;
    }

    default String getIconUrl() {
        return null;
    }

    default String getImageUrl() {
        return null;
    }

    default String getLink() {
        return null;
    }

    default String getLinkText() {
        return null;
    }

    default String getLinkUrl() {
        return null;
    }

    default String getMessage() {
        return null;
    }

    default String getNoStationBody() {
        return null;
    }

    default String getOkButtonText() {
        return null;
    }

    default String getParticipatingLabel() {
        return null;
    }

    /**
     * getScreenTitle delegates here, so overriding this also supplies the analytics title, unless
     * getScreenTitle is overridden as well.
     */
    default String getScreenName() {
        return null;
    }

    /** The screen's name for analytics: some states name it so, others as their screen name. */
    default String getScreenTitle() {
        return getScreenName();
    }

    default String getSecondaryButton() {
        return null;
    }

    default String getSectionLabel() {
        return null;
    }

    default String getSubMessage() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getTag() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getTrackingId() {
        return null;
    }

    /**
     * isCancelable and isCancellable are unrelated defaults, so overriding one spelling leaves the
     * other false.
     */
    default boolean isCancelable() {
        return false;
    }

    default boolean isCancellable() {
        return false;
    }

    default boolean isCloseVisible() {
        return false;
    }

    default boolean isDismissOnBack() {
        return false;
    }

    default boolean isDismissible() {
        return false;
    }

    default boolean isFullScreen() {
        return false;
    }

    default boolean isLoading() {
        return false;
    }

    default boolean isStationRequired() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }

    default boolean shouldShowCancelButton() {
        return false;
    }

    /**
     * getShowCloseButton reads this, so overriding it alone also turns on the full-screen step's
     * close button.
     */
    default boolean shouldShowCloseButton() {
        return false;
    }

    // What the full-screen dialog step (FullscreenDialogFragment) reads besides the title and subtitle.
    default boolean getShowCloseButton() {
        return shouldShowCloseButton();
    }

    default int getAnimationLoopStartFrame() {
        return 0;
    }

    // The states' button (buttonText) is the step's primary button.
    default boolean getHasPrimaryButton() {
        // For example, a buttonText of "Retry" gives true here and "Retry" as the primary text.
        // Without buttonText, these read false and null.
        return getButtonText() != null;
    }

    default String getPrimaryButtonText() {
        return getButtonText();
    }

    /**
     * Stays false even when getSecondaryButton or getSecondaryButtonText is overridden; none of
     * the three is linked to the others.
     */
    default boolean getHasSecondaryButton() {
        return false;
    }

    default String getSecondaryButtonText() {
        return null;
    }

    default String getTertiaryButtonText() {
        return null;
    }

    // The car wash beacon replacement error's and the province unavailable state's other elements.
    default String getSecondaryText() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default boolean isAllowed() {
        return false;
    }

    default String getFooter() {
        return null;
    }

    // The replacement code error's other elements.
    default boolean hasLink() {
        // Stays false even when getLink or getLinkUrl returns a value, so a state with a link must
        // override this as well.
        return false;
    }

    default String getLinkTrackingLabel() {
        return null;
    }

    /**
     * Independent of getAnalyticsName and getScreenTitle; each of these three names defaults on
     * its own.
     */
    default String getAnalyticsScreenName() {
        return null;
    }

    default boolean isRetryable() {
        return false;
    }

    default String getCaption() {
        return null;
    }
}
