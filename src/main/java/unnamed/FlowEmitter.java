/*
 * Exposes the emit reference singleton through its generic three-argument function type.
 */
package unnamed;

public final class FlowEmitter {
    public static final TriFunction<EmitCollector<Object>, Object, Continuation2<? super UnitValue>, Object> emitFunction =
            (TriFunction<EmitCollector<Object>, Object, Continuation2<? super UnitValue>, Object>) (TriFunction) FlowEmitReference.INSTANCE;
}
