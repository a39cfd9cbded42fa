package unnamed

/**
 * Type "M" and category "P" are sent unless a caller overrides them.
 */
data class FuelRewardsPhoneNumberParams @JvmOverloads constructor(

    @JsonField("number")
    val number : String,

    @JsonField("type")
    val type : String = "M",

    @JsonField("category")
    val category : String = "P"
)
