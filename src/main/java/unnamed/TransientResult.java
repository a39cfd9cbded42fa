/*
 * Text form is "{Transient} : " followed by the type; data and type go to the base.
 */
package unnamed;

public final class TransientResult extends BaseResult {

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }

    public TransientResult(AbstractProjection data, Typed type) {
        super(data, type);
    }
}
