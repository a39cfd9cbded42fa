/*
 * Function of one argument that narrows a context element to StationDetailElement. It returns null
 * for any other element.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StationDetailCastFunction extends Lambda implements ValueCallback3 {
    public static final StationDetailCastFunction INSTANCE = new StationDetailCastFunction(1);

    public StationDetailCastFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Context2.Element element = (Context2.Element) value;
        return element instanceof StationDetailElement ? (StationDetailElement) element : null;
    }
}
