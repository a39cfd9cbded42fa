package unnamed

/** The two values a range slider reports, cut to whole numbers. */
data class RangeValue(val lowerValue: Int, val upperValue: Int)
