package unnamed

// The EV pricing step's state, declared nowhere in the sources: written from its callers
// (ExtendedPricingViewModel builds it, EvExtendedPricing its rows, EvRechargePricingFragment
// reads it), with only the members they use.

/** The screen's title. */
data class PriceHeader(@JvmField val text: String?)

/**
 * One price row of a section: its title and value; a meta row shows its value as a trailing
 * caption, other rows as a subtitle.
 */
data class AccordionItem(@JvmField val title: String?, @JvmField val value: String?, @JvmField var meta: Boolean)

/** One time range's accordion: its title (the range), its rows and whether it starts expanded. */
data class AccordionSection(@JvmField val title: String, @JvmField val items: List<AccordionItem>, @JvmField val expanded: Boolean)

/** The whole screen: empty until the flow's station and connector are known. */
data class PricingUiState @JvmOverloads constructor(
    @JvmField val header: PriceHeader? = null,
    @JvmField val station: EvRechargePricingStationItem? = null,
    @JvmField val sections: List<AccordionSection> = emptyList()
)
