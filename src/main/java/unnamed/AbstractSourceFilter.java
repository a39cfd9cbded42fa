/*
 * Declares a call type whose subclasses report, for a given client, whether they apply and which
 * named versions they supply as functions.
 */
package unnamed;

public abstract class AbstractSourceFilter extends ManagedCall {

    public AbstractSourceFilter(int type) {
        super(type);
    }

    public abstract boolean isApplicable(ManagedClient source);

    public abstract NamedVersion[] getFunctions(ManagedClient source);
}
