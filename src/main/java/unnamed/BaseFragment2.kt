package unnamed

/** The app's fragment base (binding, view model, title), under the name some screens use. */
typealias BaseFragment2<VB> = BaseFragment<VB>
