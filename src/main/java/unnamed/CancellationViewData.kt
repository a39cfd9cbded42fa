package unnamed

/**
 * The texts of the car wash subscription cancellation screen, in the order the view model builds
 * them; the screen's icons and its card image are the fixed resources. Written from its callers
 * (CancellationViewModel builds it, CarWashSubscriptionCancellationActivity shows it).
 */
class CancellationViewData(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val cardTitle: String,
    @JvmField val cardSubtitleBold: String,
    @JvmField val cardSubtitle: String,
    @JvmField val cardMiniList: MiniListAdapterViewModel,
    @JvmField val dividerText: String,
    @JvmField val helpCenterTitle: String,
    @JvmField val buttonText: String,
    @JvmField val increaseCardSubtitle: String?
) {
    val cardImageRes: Int get() = com.shell.sitibv.motorist.america.R.drawable.ic_carwash_filled
    val increaseCardIcon: Int get() = com.shell.sitibv.motorist.america.R.drawable.ic_info_small
    val helpCenterIconRes: Int get() = com.shell.sitibv.motorist.america.R.drawable.ic_help_filled
    val helpCenterTrailIconRes: Int get() = com.shell.sitibv.motorist.america.R.drawable.ic_chevron_right
}
