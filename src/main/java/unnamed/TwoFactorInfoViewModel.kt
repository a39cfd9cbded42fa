package unnamed

/**
 * The two-factor information screen's view model: the confirm tap is tracked as turning two-factor
 * on (action), then the router opens the SSO widget's SMS two-factor set-up (AppNavigator13).
 */
class TwoFactorInfoViewModel(val action: SettingsActionListener, val router: WidgetNavigator)
