/*
 * Parses a story indicator view from JSON. Shared layout fields go through BaseInfo. The source
 * and style then come from the "type" strings of their nested maps. An unrecognized type throws
 * IllegalArgumentException, so construction fails.
 */
package unnamed

import com.urbanairship.android.layout.property.StoryIndicatorSource
import com.urbanairship.android.layout.property.StoryIndicatorStyle
import com.urbanairship.android.layout.property.StoryIndicatorStyleType
import com.urbanairship.android.layout.property.ViewType

/**
 * StoryIndicator info.
 */
internal class StoryIndicatorInfo(
    json: JsonMap
) : BaseViewInfo() {

    val layout = BaseInfo(json)
    val source: StoryIndicatorSource
    val style: StoryIndicatorStyle.LinearProgress

    init {
        // Source
        val sourceJson = json.requireField<JsonMap>("source")
        val sourceTypeString = sourceJson.requireField<String>("type")
        // Only the JSON string is lowercased, so a mixed-case type can match only enum values
        // stored in lowercase.
        source = StoryIndicatorSource.values().firstOrNull { it.value == sourceTypeString.lowercase() }
            ?: throw IllegalArgumentException("Unknown StoryIndicatorSource value: $sourceTypeString")

        // Style
        val styleJson = json.requireField<JsonMap>("style")
        val styleTypeString = styleJson.requireField<String>("type")
        val styleType = StoryIndicatorStyleType.values().firstOrNull { it.value == styleTypeString.lowercase() }
            ?: throw IllegalArgumentException("Unknown StoryIndicatorStyleType value: $styleTypeString")
        // Used as an expression, this when must cover every StoryIndicatorStyleType, so each style
        // type needs a branch here.
        style = when (styleType) {
            StoryIndicatorStyleType.LINEAR_PROGRESS -> StoryIndicatorStyle.LinearProgress(styleJson)
        }
    }

    /**
     * Taken from the layout parsed by BaseInfo.
     */
    override val type: ViewType
        get() = layout.viewType
}
