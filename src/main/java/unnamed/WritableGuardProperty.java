package unnamed;

/**
 * Guard that does not allow to write when readonly state is enabled.
 * Can be trigerred when you try to modify readonly options
 */
public final class WritableGuardProperty extends ObservedProperty<Object> {

    public final RenderOptions options;

    public WritableGuardProperty(Object obj, RenderOptions options) {
        super(obj);
        this.options = options;
    }

    @Override
    public final void checkWritable(Transformer3 transformer3) {
        Preconditions3.checkNotNullParameter(transformer3, "property");

        // Every write is rejected once options are readonly; the check runs before the value
        // changes.
        if (options.readonly)
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
