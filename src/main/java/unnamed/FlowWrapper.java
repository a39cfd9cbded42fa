package unnamed;

public final class FlowWrapper<T> extends Flow2<T> {
    public final BiCallable<FlowCollector3<? super T>, Continuation2<? super UnitValue>, Object> block;

    public FlowWrapper(FlowBuilderBlock block) {
        // This cast is unchecked, so a block whose types do not match fails only when it is
        // invoked.
        this.block = (BiCallable<FlowCollector3<? super T>, Continuation2<? super UnitValue>, Object>) (BiCallable) block;
    }
}
