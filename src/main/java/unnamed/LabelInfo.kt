/*
 * Label layout info parsed from a JSON map on top of LayoutInfoBase.
 */
package unnamed

/**
 * Label info.
 */
internal class LabelInfo(
    json: JsonMap
) : LayoutInfoBase(json) {

    /**
     * Read from the "label" field of the same map.
     */
    val label = LabelText(json.requireField("label"))
}
