package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * The two-factor information screen's view model: as the screen is ready it shows the information (view;
 * its texts are plain labels: no file names them); the confirm tap is tracked as turning two-factor on
 * (action), then the router opens the SSO widget's SMS two-factor set-up (TwoFactorInfoNavigator).
 */
class TwoFactorInfoViewModel(
    val view: TwoFactorInfoView,
    private val strings: StringResolver,
    val action: SettingsActionListener,
    router: TwoFactorInfoNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<TwoFactorInfoNavigator>(router, invoker) {
    override fun onViewReady() {
        view.setTitleColor()
        view.showInfo(TwoFactorInfoState(strings.resolve(R.string.two_factor_info_title), strings.resolve(R.string.two_factor_info_subtitle),
            strings.resolve(R.string.two_factor_info_item1), strings.resolve(R.string.two_factor_info_item2),
            strings.resolve(R.string.two_factor_info_item3), strings.resolve(R.string.two_factor_info_button)))
    }
}
