/*
 * Builds a BuiltInsBase over storage labelled "DefaultBuiltIns" and holds a lazily created shared
 * instance of it.
 */
package unnamed;

public final class DefaultBuiltIns extends BuiltInsBase {

    public DefaultBuiltIns() {
        this(0);
    }

    public DefaultBuiltIns(int i) {
        super(new BuiltInsStorage("DefaultBuiltIns"));
        initialize(false);
    }

    public static final LazyValue builtInsLazy = LazyFactory.create(DefaultBuiltInsInitializer.instance);
}
