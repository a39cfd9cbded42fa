/*
 * Abstract state with a successor, a name, a permission check and a status; toString prints the
 * status's name, not getName.
 */
package unnamed;

public abstract class ViewState2 {
    public abstract ViewState2 getNext();

    public abstract String getName();

    public abstract boolean isAllowed(ViewStateTarget target, LayoutSpec layoutSpec, DrawSpec drawSpec);

    public abstract StateStatus getStatus();

    @Override
    public final String toString() {
        return getStatus().getName();
    }
}
