/*
 * Immutable UI state for the loyalty game details screen. It holds the text blocks, the image and
 * game URLs, an accordion, the play button and an optional error dialog. Two fields are fixed by
 * the constructor rather than passed in: the top bar always shows the BACK option, and the
 * accordion icon is always the small info drawable. equals, hashCode and toString cover every
 * field in the same order, in the manner of a Kotlin data class, so two states built from the same
 * inputs compare equal.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyGameDetailsUiState {
    public final String accordionDescription;
    public final int accordionIcon;
    public final String accordionLabel;
    public final TextContent description;
    public final ShellFSDialogViewModel errorDialog;
    public final String gameUrl;
    public final String imageUrl;
    public final boolean isErrorDialogVisible;
    public final MainButtonViewModel playButton;
    public final TextContent subtitle;
    public final TextContent title;
    public final ShellTopBar.NavigationOption topBarIcon;

    /**
     * Only accordionLabel is null-checked here. hashCode calls hashCode on title, subtitle,
     * description and playButton without a null test, so these have to be non-null. errorDialog
     * may be null.
     */
    public LoyaltyGameDetailsUiState(TextContent title, TextContent subtitle, TextContent description, String imageUrl, String accordionLabel,
                                     String accordionDescription, String gameUrl, MainButtonViewModel mainButtonViewModel,
                                     ShellFSDialogViewModel errorDialogState, boolean isErrorDialogVisible) {
        ShellTopBar.NavigationOption navigationOption = ShellTopBar.NavigationOption.BACK;
        Intrinsics.checkNotNullParameter(navigationOption, "topBarIcon");
        Intrinsics.checkNotNullParameter(accordionLabel, "accordionLabel");
        this.topBarIcon = navigationOption;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.accordionLabel = accordionLabel;
        this.accordionDescription = accordionDescription;
        // Fixed for every instance, so it can never make two states unequal.
        this.accordionIcon = R.drawable.ic_info_small;
        this.gameUrl = gameUrl;
        this.playButton = mainButtonViewModel;
        this.errorDialog = errorDialogState;
        this.isErrorDialogVisible = isErrorDialogVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyGameDetailsUiState)) {
            return false;
        }
        LoyaltyGameDetailsUiState loyaltyGameDetailsUiState = (LoyaltyGameDetailsUiState) obj;
        // topBarIcon is an enum and compares by identity, and the int and boolean fields compare
        // by value. Every other field goes through areEqual, which tolerates nulls on either side.
        if (this.topBarIcon == loyaltyGameDetailsUiState.topBarIcon && Intrinsics.areEqual(this.title, loyaltyGameDetailsUiState.title) && Intrinsics.areEqual(this.subtitle, loyaltyGameDetailsUiState.subtitle) && Intrinsics.areEqual(this.description, loyaltyGameDetailsUiState.description) && Intrinsics.areEqual(this.imageUrl, loyaltyGameDetailsUiState.imageUrl) && Intrinsics.areEqual(this.accordionLabel, loyaltyGameDetailsUiState.accordionLabel) && Intrinsics.areEqual(this.accordionDescription, loyaltyGameDetailsUiState.accordionDescription) && this.accordionIcon == loyaltyGameDetailsUiState.accordionIcon && Intrinsics.areEqual(this.gameUrl, loyaltyGameDetailsUiState.gameUrl) && Intrinsics.areEqual(this.playButton, loyaltyGameDetailsUiState.playButton) && Intrinsics.areEqual(this.errorDialog, loyaltyGameDetailsUiState.errorDialog) && this.isErrorDialogVisible == loyaltyGameDetailsUiState.isErrorDialogVisible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: add the next field's hash, then multiply by 31, with
        // the last field added and no final multiply. For two fields a and b this gives a*31*31 +
        // b*31 before the next step.
        int hashCode = this.topBarIcon.hashCode() * 31;
        int titleHash = (this.title.hashCode() + hashCode) * 31;
        int subtitleHash = (this.subtitle.hashCode() + titleHash) * 31;
        // description is added inline; imageUrl, accordionLabel and accordionDescription are then
        // folded in, in that order, by the helper, each given the running value and 31.
        int textHash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((this.description.hashCode() + subtitleHash) * 31,
                31, this.imageUrl), 31, this.accordionLabel), 31, this.accordionDescription);
        // accordionIcon and then gameUrl continue the chain, so the field order matches equals and
        // toString.
        int iconHash = HashCodeHelper.mix(IntHashHelper.mix(this.accordionIcon, textHash, 31), 31, this.gameUrl);
        int buttonHash = (this.playButton.hashCode() + iconHash) * 31;
        ShellFSDialogViewModel errorDialogState = this.errorDialog;
        // errorDialog is the only field tested for null here and adds 0 when absent.
        int dialogHash = (buttonHash + (errorDialogState == null ? 0 : errorDialogState.hashCode())) * 31;
        return Boolean.hashCode(this.isErrorDialogVisible) + dialogHash;
    }

    @Override
    public final String toString() {
        // The chain stops after the last label; the boolean value and the closing ")" are handed
        // to the helper to finish the text.
        return StringBuilderHelper.appendBoolAndString(new StringBuilder("LoyaltyGameDetailsUiState(topBarIcon=")
                .append(this.topBarIcon).append(", title=").append(this.title)
                .append(", subtitle=").append(this.subtitle).append(", description=").append(this.description)
                .append(", imageUrl=").append(this.imageUrl)
                .append(", accordionLabel=").append(this.accordionLabel)
                .append(", accordionDescription=").append(this.accordionDescription)
                .append(", accordionIcon=").append(this.accordionIcon).append(", gameUrl=").append(this.gameUrl)
                .append(", playButton=").append(this.playButton)
                .append(", errorDialog=").append(this.errorDialog).append(", isErrorDialogVisible="),
                this.isErrorDialogVisible, ")");
    }
}
