package unnamed

import com.telnono.b2c.designsystem.button.MainButtonViewModel
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * What the EV manual filter screen shows: top bar icon, title, subtitle, the EVSE id field, the
 * search button and the error dialog with its visibility.
 */
data class EvManualFilterScreenUIContent(
    @JvmField val navigationIcon: ShellTopBar.NavigationOption,
    @JvmField val title: TextContent,
    @JvmField val subtitle: TextContent,
    @JvmField val inputField: InputFieldModel,
    @JvmField val buttonViewModel: MainButtonViewModel.MainButtonViewModelParams,
    @JvmField val dialogViewModel: ShellFSDialogViewModel?,
    @JvmField val isDialogVisible: Boolean
) {
    companion object {
        /** A copy with the last four values; a set bit of mask (8, 16, 32, 64) keeps that value of content. */
        @JvmStatic
        fun copyWithDefaults(
            content: EvManualFilterScreenUIContent,
            inputField: InputFieldModel,
            buttonViewModel: MainButtonViewModel.MainButtonViewModelParams,
            dialogViewModel: ShellFSDialogViewModel?,
            isDialogVisible: Boolean,
            mask: Int
        ) = content.copy(
            inputField = if (mask and 8 != 0) content.inputField else inputField,
            buttonViewModel = if (mask and 16 != 0) content.buttonViewModel else buttonViewModel,
            dialogViewModel = if (mask and 32 != 0) content.dialogViewModel else dialogViewModel,
            isDialogVisible = if (mask and 64 != 0) content.isDialogVisible else isDialogVisible
        )
    }
}

/** The EV manual filter screen's state: its content, or none. */
data class EvManualFilterScreenUIState(@JvmField val content: EvManualFilterScreenUIContent?)

/**
 * The EVSE id field as the manual filter builds it: the reset field (1, no text, true) and the
 * edited one (2, its text, false).
 */
data class InputFieldModel(@JvmField val mode: Int, @JvmField val text: String?, @JvmField val reset: Boolean)

/** The EVSE id the station lookup (EvStationItem) takes. */
data class EvStationParams(@JvmField val evseId: String)
