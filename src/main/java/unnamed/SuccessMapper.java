/*
 * Narrows a context element to TargetElement: returns it when it is one and null otherwise,
 * including for a null input. A non-null input that is not an Element throws on the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SuccessMapper extends Lambda implements ValueCallback3 {
    public static final SuccessMapper INSTANCE = new SuccessMapper(1);

    public SuccessMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object output) {
        Context2.Element element = (Context2.Element) output;
        if (element instanceof TargetElement) {
            return (TargetElement) element;
        }
        return null;
    }
}
