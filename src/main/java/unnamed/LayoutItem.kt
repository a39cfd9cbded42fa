/*
 * Parses a JSON map into a layout item whose view type and label come from separate parsers and
 * whose required 'view' object supplies the base properties for a single accessibility entry.
 */
package unnamed

import com.urbanairship.android.layout.property.ViewType
import com.urbanairship.json.JsonMap

class LayoutItem @Throws(ContentRequestException::class) constructor(
    json: JsonMap
) : ItemGroup<BaseViewItem.Item>(), LabelProvider {
    private val viewTypeMapper = ViewTypeMapper(json)
    private val label = LabelParser.parse(json)
    private val baseProperties: BaseLayoutProperty
    override val accessibility: List<BaseViewItem.Item>

    override val type: ViewType
        get() = viewTypeMapper.viewType

    init {
        // When the 'view' key is absent, construction fails with ContentRequestException before
        // baseProperties or accessibility are assigned.
        val view = json.get("view")
            ?: throw ContentRequestException("Missing required field: 'view'")

        baseProperties = BaseLayoutProperty.parse(view.optMap())
        accessibility = listOf(BaseViewItem.Item(baseProperties, 0))
    }

    override fun getLabel(): String = label.value
}
