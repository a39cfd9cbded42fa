package unnamed

/**
 * The SSO widget's contract (declared nowhere; written from SsoWidgetPresenter, which implements its
 * ViewCallback): what the widget's page reports to its presenter, with only the members the presenter
 * overrides beyond its base.
 */
interface SsoWidgetContract {
    interface ViewCallback {
        fun onDismiss()

        fun onContentLoaded()

        fun onRequestFailed()

        fun onFinish()

        fun onAttach()

        fun onHelpCenterRequested()

        fun onUserIdReady(userId: String)

        fun onSuccess()
    }
}
