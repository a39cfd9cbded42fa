package unnamed

/**
 * The accordion's list content: an optional header, the rows and an optional footer, each text with
 * its configuration.
 */
data class ListComponentState<T>(
    @JvmField val headerText: String? = null,
    @JvmField val headerConfiguration: ShellListAccordionTextConfigurationViewModel = ShellListAccordionTextConfigurationViewModel(),
    @JvmField val showBottomDivider: Boolean = false,
    @JvmField val items: List<T> = emptyList(),
    @JvmField val footerText: String? = null,
    @JvmField val footerConfiguration: ShellListAccordionTextConfigurationViewModel = ShellListAccordionTextConfigurationViewModel()
)
