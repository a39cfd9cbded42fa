package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The argument of a screen opened by a navigator (the re-accept terms screen and others): given
 * the navigator, it gives what the screen receives under "data", the value it was made with (the
 * data of a success result). branch tells which caller made it.
 */
public final class ScreenActionLambda extends Lambda<Serializable> implements Function1<Object, Serializable> {

    public final int branch;
    public final Object target;

    public ScreenActionLambda(Object target, int branch) {
        super(1);
        this.target = target;
        this.branch = branch;
    }

    @Override
    public final Serializable invoke(Object navigator) {
        Object value = target instanceof Success ? ((Success<?>) target).data : target;
        return value instanceof Serializable ? (Serializable) value : null;
    }
}
