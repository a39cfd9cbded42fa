/*
 * Immutable state for the second step of an issue report: station, address, EVSE and current-issue
 * rows, a chip selector, a notes field, a submit button and an optional dialog. copy builds the
 * next state by replacing only evseId, chipGroup, summitButton or thankYouFSDialog. All other
 * fields are carried over from the source. equals, hashCode and toString cover all twelve fields.
 * evseId and thankYouFSDialog are treated as nullable.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeReportIssueStepTwoViewModel {
    public final ShellTopBar.NavigationOption topBarIcon;
    public final TextContent title;
    public final ItemTrailConfig station;
    public final ItemTrailConfig address;
    public final ItemTrailConfig evseId;
    public final ItemTrailConfig currentIssue;
    public final String selectorDivider;
    public final List<ChipItem> chipGroup;
    public final String notesDivider;
    public final FormFieldState notesField;
    /**
     * Button parameters for the step. Stored under this field name even though the constructor
     * parameter is mainButtonViewModelParams.
     */
    public final MainButtonViewModel.MainButtonViewModelParams summitButton;
    /**
     * Filled from the constructor parameter named errorDialogState. May be null: hashCode and copy
     * both allow that.
     */
    public final ShellFSDialogViewModel thankYouFSDialog;

    /**
     * Only topBarIcon, selectorDivider and notesDivider are null-checked here. The other
     * references are stored as given.
     */
    public EvRechargeReportIssueStepTwoViewModel(ShellTopBar.NavigationOption topBarIcon, TextContent title, ItemTrailConfig station, ItemTrailConfig address, ItemTrailConfig evseId, ItemTrailConfig currentIssue, String selectorDivider, List<ChipItem> chipGroup, String notesDivider, FormFieldState formFieldState, MainButtonViewModel.MainButtonViewModelParams mainButtonViewModelParams, ShellFSDialogViewModel errorDialogState) {
        Intrinsics.checkNotNullParameter(topBarIcon, "topBarIcon");
        Intrinsics.checkNotNullParameter(selectorDivider, "selectorDivider");
        Intrinsics.checkNotNullParameter(notesDivider, "notesDivider");
        this.topBarIcon = topBarIcon;
        this.title = title;
        this.station = station;
        this.address = address;
        this.evseId = evseId;
        this.currentIssue = currentIssue;
        this.selectorDivider = selectorDivider;
        this.chipGroup = chipGroup;
        this.notesDivider = notesDivider;
        this.notesField = formFieldState;
        this.summitButton = mainButtonViewModelParams;
        this.thankYouFSDialog = errorDialogState;
    }

    // Copies the source; each bit set in mask keeps the source's value instead of the given argument.
    public static EvRechargeReportIssueStepTwoViewModel copy(EvRechargeReportIssueStepTwoViewModel source, ItemTrailConfig evseId, List chipGroup, MainButtonViewModel.MainButtonViewModelParams summitButton, ShellFSDialogViewModel thankYouFSDialog, int mask) {
        ItemTrailConfig newEvseId = (mask & 0x10) != 0 ? source.evseId : evseId;
        List newChipGroup;
        if ((mask & 0x80) != 0) {
            newChipGroup = source.chipGroup;
        } else {
            newChipGroup = chipGroup;
        }
        MainButtonViewModel.MainButtonViewModelParams newSummitButton;
        if ((mask & 0x400) != 0) {
            newSummitButton = source.summitButton;
        } else {
            newSummitButton = summitButton;
        }
        ShellFSDialogViewModel newThankYouFSDialog = (mask & 0x800) != 0 ? source.thankYouFSDialog : thankYouFSDialog;
        // These fields have no replacement argument. They are always taken from source and must be
        // non-null, or the checks below throw.
        ShellTopBar.NavigationOption topBarIcon = source.topBarIcon;
        Intrinsics.checkNotNullParameter(topBarIcon, "topBarIcon");
        TextContent title = source.title;
        Intrinsics.checkNotNullParameter(title, "title");
        ItemTrailConfig station = source.station;
        Intrinsics.checkNotNullParameter(station, "station");
        ItemTrailConfig address = source.address;
        Intrinsics.checkNotNullParameter(address, "address");
        ItemTrailConfig currentIssue = source.currentIssue;
        Intrinsics.checkNotNullParameter(currentIssue, "currentIssue");
        String selectorDivider = source.selectorDivider;
        Intrinsics.checkNotNullParameter(selectorDivider, "selectorDivider");
        // The chosen chip list and button must be non-null whichever side they came from. evseId
        // and the dialog are not checked and may be null.
        Intrinsics.checkNotNullParameter(newChipGroup, "chipGroup");
        String notesDivider = source.notesDivider;
        Intrinsics.checkNotNullParameter(notesDivider, "notesDivider");
        FormFieldState notesField = source.notesField;
        Intrinsics.checkNotNullParameter(notesField, "notesField");
        Intrinsics.checkNotNullParameter(newSummitButton, "summitButton");
        return new EvRechargeReportIssueStepTwoViewModel(topBarIcon, title, station, address, newEvseId, currentIssue, selectorDivider, newChipGroup, notesDivider, notesField, newSummitButton, newThankYouFSDialog);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvRechargeReportIssueStepTwoViewModel)) {
            return false;
        }
        EvRechargeReportIssueStepTwoViewModel evRechargeReportIssueStepTwoViewModel = (EvRechargeReportIssueStepTwoViewModel) o;
        // topBarIcon is compared by reference. Every other field uses the null-safe
        // Intrinsics.areEqual, in constructor order.
        return this.topBarIcon == evRechargeReportIssueStepTwoViewModel.topBarIcon && Intrinsics.areEqual(this.title, evRechargeReportIssueStepTwoViewModel.title) && Intrinsics.areEqual(this.station, evRechargeReportIssueStepTwoViewModel.station) && Intrinsics.areEqual(this.address, evRechargeReportIssueStepTwoViewModel.address) && Intrinsics.areEqual(this.evseId, evRechargeReportIssueStepTwoViewModel.evseId) && Intrinsics.areEqual(this.currentIssue, evRechargeReportIssueStepTwoViewModel.currentIssue) && Intrinsics.areEqual(this.selectorDivider, evRechargeReportIssueStepTwoViewModel.selectorDivider) && Intrinsics.areEqual(this.chipGroup, evRechargeReportIssueStepTwoViewModel.chipGroup) && Intrinsics.areEqual(this.notesDivider, evRechargeReportIssueStepTwoViewModel.notesDivider) && Intrinsics.areEqual(this.notesField, evRechargeReportIssueStepTwoViewModel.notesField) && Intrinsics.areEqual(this.summitButton, evRechargeReportIssueStepTwoViewModel.summitButton) && Intrinsics.areEqual(this.thankYouFSDialog, evRechargeReportIssueStepTwoViewModel.thankYouFSDialog);
    }

    @Override
    public final int hashCode() {
        int result = this.topBarIcon.hashCode() * 31;
        int result2 = (this.title.hashCode() + result) * 31;
        int result3 = (this.station.hashCode() + result2) * 31;
        int result4 = (this.address.hashCode() + result3) * 31;
        ItemTrailConfig evseId = this.evseId;
        // evseId may be null, and a null contributes 0 to the hash.
        int result5 = (result4 + (evseId == null ? 0 : evseId.hashCode())) * 31;
        int result6 = HashCodes.combine((this.currentIssue.hashCode() + result5) * 31, 31, this.selectorDivider);
        // The chip list is folded in by a helper before the notes divider string, keeping the same
        // field order as equals.
        int result7 = HashCodes.combine(HashCodes.addListHash(this.chipGroup, result6, 31), 31, this.notesDivider);
        int result8 = (this.notesField.hashCode() + result7) * 31;
        int result9 = (this.summitButton.hashCode() + result8) * 31;
        ShellFSDialogViewModel thankYouFSDialog = this.thankYouFSDialog;
        // A missing dialog adds 0. The final term is not multiplied by 31.
        return result9 + (thankYouFSDialog != null ? thankYouFSDialog.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvRechargeReportIssueStepTwoViewModel(topBarIcon=" + this.topBarIcon + ", title=" + this.title + ", station=" + this.station + ", address=" + this.address + ", evseId=" + this.evseId + ", currentIssue=" + this.currentIssue + ", selectorDivider=" + this.selectorDivider + ", chipGroup=" + this.chipGroup + ", notesDivider=" + this.notesDivider + ", notesField=" + this.notesField + ", summitButton=" + this.summitButton + ", thankYouFSDialog=" + this.thankYouFSDialog + ")";
    }
}
