/*
 * Mutable extras registry that starts empty or with a copy of another registry's entries.
 */
package unnamed;

public final class DefaultExtras extends Registry2 {

    public DefaultExtras() {this(Registry2.EmptyRegistry.instance);}

    public DefaultExtras(Registry2 initialExtras) {
        Preconditions3.checkNotNullParameter(initialExtras, "initialExtras");
        entries.putAll(initialExtras.entries);
    }

}
