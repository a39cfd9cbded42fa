package unnamed

/**
 * The account-locked screen's view model: the screen's taps go back to the screen through its
 * callbacks (tracking, then closing).
 */
class SsoAccountLockedViewModel(val callbacks: SsoAccountLockedView)
