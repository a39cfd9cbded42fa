/*
 * A singleton function reference that turns a three-argument call into EmitCollector.emit. The
 * first argument is cast to the collector and the third to the continuation.
 */
package unnamed;

public final class FlowEmitReference extends FunctionReferenceBase implements TriFunction {

    public static final FlowEmitReference INSTANCE;

    static {
        // Arity 3 covers the receiver plus emit's two parameters, the value and the continuation.
        INSTANCE = new FlowEmitReference(3, EmitCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invokeWith(Object arg1, Object arg2, Object arg3) {
        return ((EmitCollector) arg1).emit(arg2, (Continuation2) arg3);
    }

    public FlowEmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
