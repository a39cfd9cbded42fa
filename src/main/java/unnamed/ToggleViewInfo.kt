/*
 * Parses a toggle component from layout JSON. Construction first reads the common view fields,
 * then the init block requires a style object and switches on its type to build either a checkbox
 * style from its bindings or a switch style from its on and off colors. A missing style, a missing
 * switch color or an unrecognized type aborts construction with LayoutParseException.
 */
package unnamed

import com.urbanairship.android.layout.property.ToggleType
import com.urbanairship.android.layout.property.ViewType
import com.urbanairship.json.JsonMap

open class ToggleViewInfo @Throws(LayoutParseException::class) constructor(json: JsonMap) : BaseLayoutProperty() {

    /**
     * Common view properties.
     */
    val viewInfo: ViewTypeMapper = ViewTypeMapper(json)
    val commonProperties: AccessibleInfo = json.accessibleInfo()

    /**
     * Style properties for this toggle type
     */
    val toggleStyle: ToggleStyle

    init {
        // Style is mandatory, so construction fails here before any type dispatch.
        val style = (json.a("style") ?: throw LayoutParseException("Missing required field: 'style'", 0)).q()
        val type = style.f("type").m("")
        toggleStyle = when (ToggleType.from(type)) {
            ToggleType.CHECKBOX -> {
                val bindings = style.f("bindings").q()
                com.urbanairship.android.layout.property.a(
                    com.urbanairship.android.layout.property.a.b(
                        com.urbanairship.android.layout.property.a.a_2.a(bindings.f("selected").q()),
                        com.urbanairship.android.layout.property.a.a_2.a(bindings.f("unselected").q())
                    )
                )
            }
            // Both colors are required, and a null from either parse ends construction.
            ToggleType.SWITCH -> {
                val colors = style.f("toggle_colors").q()
                SwitchToggleProperty(
                    onColor = ToggleColor.parse(colors, "on")
                        ?: throw LayoutParseException("Failed to parse SwitchStyle! Field 'toggle_colors.on' may not be null.", 0),
                    offColor = ToggleColor.parse(colors, "off")
                        ?: throw LayoutParseException("Failed to parse SwitchStyle! Field 'toggle_colors.off' may not be null.", 0)
                )
            }
            else -> {
                // Any type besides checkbox and switch ends here, with the raw type text in the
                // message.
                throw LayoutParseException(
                    "Failed to parse ToggleStyle! Unknown type: $type", 0
                )
            }
        }
    }

    /**
     * Takes the view type from the mapper built from the same JSON.
     */
    override fun getType(): ViewType = viewInfo.viewType
}
