/*
 * Builds a labelled attribute entry from a JsonMap. The name, type and flags are read through
 * helper readers, on top of what ToggleViewInfo reads. The optional "attribute_value" entry is
 * converted to the field's target type. getLabel exposes the value of the name that was read.
 */
package unnamed;

public final class AttributeField extends ToggleViewInfo implements LabelProvider {
    public final Json attributeValue;

    public final AttributeName flags;

    public final NameInfo nameHolder;

    public final ValidatableInfo typeHolder;

    public AttributeField(JsonMap json) throws ServiceException {
        super(json);
        this.nameHolder = ObjectsUtils.readName(json);
        this.typeHolder = ObjectsUtils.readType(json);
        this.flags = AttributeName.fromJson(json);

        // An absent "attribute_value" entry leaves attributeValue null; it is not an error.
        Json jsonObject = null;
        Json value = json.get("attribute_value");
        if (value != null) {
            ClassResolver classes = ServiceLoaderHolder.instance;
            // The target type is compared against each supported kind in turn. String, boolean,
            // long, UnsignedLong, double and Integer fall back to "", false, 0, 0 and 0.0 when the
            // value can't be read that way. A Json target keeps the value unchanged; any other
            // type throws ServiceException with code 0.
            TypeRef type = classes.classOf(Json.class);
            if (type.equals(classes.classOf(String.class))) {
                jsonObject = (Json) (Object) value.getString("");
            } else if (type.equals(classes.classOf(boolean.class))) {
                jsonObject = (Json) (Object) Boolean.valueOf(value.getBoolean(false));
            } else if (type.equals(classes.classOf(long.class))) {
                jsonObject = (Json) (Object) Long.valueOf(value.getLong(0L));
            } else if (type.equals(classes.classOf(UnsignedLong.class))) {
                UnsignedLong longValue = new UnsignedLong(value.getLong(0L));
                jsonObject = (Json) (Object) longValue;
            } else if (type.equals(classes.classOf(double.class))) {
                jsonObject = (Json) (Object) Double.valueOf(value.getDouble(0.0d));
            } else if (type.equals(classes.classOf(Integer.class))) {
                jsonObject = (Json) (Object) Integer.valueOf(value.getInt(0));
            } else if (type.equals(classes.classOf(UrbanJsonList.class))) {
                jsonObject = (Json) (Object) value.optList();
            } else if (type.equals(classes.classOf(JsonMap.class))) {
                jsonObject = (Json) (Object) value.optMap();
            } else if (!type.equals(classes.classOf(Json.class))) {
                throw new ServiceException(StringUtils.appendSimpleName(Json.class, new StringBuilder("Invalid type '"), "' for field 'attribute_value'"), 0);
            } else {
                jsonObject = value;
            }
        }
        this.attributeValue = jsonObject;
    }

    /**
     * Returns the name read in the constructor, so the label never changes after construction.
     */
    @Override
    public final String getLabel() {
        return this.nameHolder.value;
    }
}
