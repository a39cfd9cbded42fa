package unnamed

/** The PIN flow's screen for an unknown error (the flow passes UnknownErrorScreen's model). */
class PinUnknownErrorFragment : PinBaseErrorFragment()
