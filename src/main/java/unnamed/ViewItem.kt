/*
 * Builds a one-item view entry from layout JSON: the whole map feeds LayoutItem for type and
 * label, and the "view" sub-map becomes the only item.
 */
package unnamed

import com.urbanairship.android.layout.property.ViewType
import com.urbanairship.json.JsonMap

internal class ViewItem(json: JsonMap) : BaseViewItem<ItemContainer.Item>(), LabelProvider {
    val model: LayoutItem = LayoutItem(json)
    override val items: List<ItemContainer.Item>

    override val type: ViewType
        get() = model.baseProperties.type

    override val label: String
        get() = model.accessibility.label

    init {
        val view: JsonMap = json.requireField<JsonMap>("view")
        val viewProps: BaseLayoutProperty = BaseLayoutProperty.fromJson(view)
        // The single item always sits at index 0.
        items = listOf(ItemContainer.Item(viewProps, 0))
    }
}
