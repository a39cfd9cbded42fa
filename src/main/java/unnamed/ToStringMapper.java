/*
 * Maps one AbstractProjection to its toString text. The shared instance is built with arity 1, and
 * a null argument throws from the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements ValueCallback3 {
    public static final ToStringMapper INSTANCE = new ToStringMapper(1);

    public ToStringMapper(int i) {
        super(i);
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        AbstractProjection abstractProjection = (AbstractProjection) obj;
        Preconditions3.checkNotNullParameter(abstractProjection, "it");
        return abstractProjection.toString();
    }
}
