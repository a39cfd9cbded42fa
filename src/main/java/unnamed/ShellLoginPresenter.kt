package unnamed

/** The sign-in screen's presenter (LoginPresenter), which BaseRouterFragment's force-update check skips. */
interface ShellLoginPresenter
