/*
 * Holder for a string constant that reports the module's string type as its type and prints its
 * value between double quotes.
 */
package unnamed;

public final class StringValue extends BaseHolder<String> {
    @Override
    public final AbstractProjection getType(ComponentGraph module) {
        Preconditions3.checkNotNullParameter(module, "module");
        return module.getScopeOwner().getStringType();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("\""), this.value, '"');
    }

    public StringValue(Object value) {
        super(value);
    }
}
