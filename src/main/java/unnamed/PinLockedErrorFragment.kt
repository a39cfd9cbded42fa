package unnamed

/** The PIN flow's screen for a locked PIN (the flow passes PinLockFunction's locked screen). */
class PinLockedErrorFragment : PinBaseErrorFragment()
