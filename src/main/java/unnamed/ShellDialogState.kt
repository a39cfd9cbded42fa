package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * The car wash home tab's full-screen dialog (declared nowhere; written from CarWashFragment, which shows it, and
 * CarWashSubscriptionPresenter, which asks for it, there named DialogType): its texts, or none shown.
 */
sealed class ShellDialogState(
    val titleRes: Int = 0,
    val subtitleRes: Int = 0,
    val primaryButtonRes: Int? = null,
    val secondaryButtonRes: Int? = null
) {
    /** No dialog: the tab shows. */
    object Dismissed : ShellDialogState()

    /** The buy-in check runs (the province's car wash taxes load). */
    object ConfirmDialog : ShellDialogState(R.string.car_wash_province_loading_title, R.string.car_wash_province_loading_body)

    /** Car wash can't be bought where the device stands. */
    object ErrorDialog : ShellDialogState(
        R.string.car_wash_province_unavailable_title, R.string.car_wash_province_unavailable_body,
        R.string.car_wash_province_unavailable_button
    )

    /** The nearest station that sells car washes is too far. */
    object DistanceDialog : ShellDialogState(R.string.cwtab_distance_dialog_title, R.string.cwtab_distance_dialog_body)

    /** Location permission is needed to buy. */
    object PermissionDialog : ShellDialogState(
        R.string.cwtab_permission_dialog_title, R.string.cwtab_permission_dialog_body,
        R.string.cwtab_permission_dialog_allow, R.string.cwtab_permission_dialog_decline
    )
}

/** The "Your washes" card's rows (declared nowhere; written from CarWashFragment and its presenter). */
class MiniListViewState(@JvmField val miniListViewModel: MiniListAdapterViewModel)

/** The message shown when a pass was scanned or bought (declared nowhere; written from CarWashFragment). */
object CarWashResultInfo : org.koin.core.component.KoinComponent {
    fun getMessage(): String = getKoin().get<StringResolver>().getString(R.string.cwtab_pass_added_message)
}
