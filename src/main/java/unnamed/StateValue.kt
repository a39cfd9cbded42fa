package unnamed

/** The tutorial videos screen's header: its title and description. */
data class StateValue(@JvmField val title: String?, @JvmField val description: String?)
