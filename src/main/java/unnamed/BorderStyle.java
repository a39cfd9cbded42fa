/*
 * Holds a border's corner radius, stroke width and stroke colour, each possibly null, as read from
 * a JSON map.
 */
package unnamed;

public final class BorderStyle {
    public final Integer radius;
    public final Integer strokeWidth;
    public final ColorValue strokeColor;

    public BorderStyle(Integer radius, Integer strokeWidth, ColorValue strokeColor) {
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    /**
     * Numeric fields accept any Number and truncate it with intValue, so a radius of 4.7 becomes
     * 4. A value that is not a Number leaves the field null. The colour is parsed only when
     * stroke_color is a non-empty map, and a ServiceException from parsing propagates to the
     * caller.
     */
    public static BorderStyle parse(JsonMap jsonMap) throws ServiceException {
        Object radiusValue = jsonMap.get("radius").value;
        Integer radius = radiusValue instanceof Integer ? (Integer) radiusValue
                : radiusValue instanceof Number ? Integer.valueOf(((Number) radiusValue).intValue()) : null;
        Object strokeWidthValue = jsonMap.get("stroke_width").value;
        Integer strokeWidth = strokeWidthValue instanceof Integer ? (Integer) strokeWidthValue
                : strokeWidthValue instanceof Number ? Integer.valueOf(((Number) strokeWidthValue).intValue()) : null;
        ColorValue strokeColor = !jsonMap.get("stroke_color").optMap().map.isEmpty() ? ColorValue.parse(jsonMap, "stroke_color") : null;
        return new BorderStyle(radius, strokeWidth, strokeColor);
    }
}
