package unnamed

import com.urbanairship.android.layout.property.Size

/**
 * Base view item info.
 */
internal class LayoutItemInfo @Throws(wx0::class) constructor(
    json: JsonMap
) : Wt0(sX1.a.a(json.parseView())) {

    /** Flag indicating whether the view can overlap the safe area. */
    val ignoreSafeArea: Ug1 = Ug1(json.optionalBoolean("ignore_safe_area") ?: false)

    /** Layout position. */
    val position: s21 = s21.a(json.requireMap("position"))

    /** Layout size. */
    val size: Size = Size.a(json.requireMap("size"))

    /**
     * Optional: an absent key gives null, but a present non-map value throws.
     */
    private val margin: gK0? = json.optionalMap("margin")?.let { gK0.a(it) }

    /** Margin */
    fun getMargin(): gK0? = margin

    private companion object {
        /**
         * The view map is required, so construction fails with wx0 when "view" is absent.
         */
        private fun JsonMap.parseView(): JsonMap {
            return this.requireMap("view")
        }

        // A present value that is not a JSON map fails like a null cast
        private fun JsonMap.requireMap(key: String): JsonMap {
            // A missing key throws wx0, which the constructor declares; a present non-map value
            // throws NullPointerException instead.
            val value = this.a(key) ?: throw wx0("Missing required field: '$key'", 0)
            return value.q()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
        }

        private fun JsonMap.optionalMap(key: String): JsonMap? {
            val value = this.a(key) ?: return null
            return value.q()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
        }

        private fun JsonMap.optionalBoolean(key: String): Boolean? {
            // Returns null when the key is absent; ignoreSafeArea turns that into false.
            return this.a(key)?.d(false)
        }
    }
}
