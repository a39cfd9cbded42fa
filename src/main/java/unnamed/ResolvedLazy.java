package unnamed;

/**
 * Dependency whose value is already computed: getValue returns the value stored at construction,
 * under the given name.
 */
public final class ResolvedLazy extends NamedDependency implements ValueHolder3 {
    public final Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public ResolvedLazy(Name name, Object value) {
        super(name);
        this.value = value;
    }
}
