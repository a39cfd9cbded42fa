/*
 * A ViewState2 that answers status, name and next-state queries from a StateDelegate given at
 * construction. The name is taken straight from the delegate, and the next state is rebuilt from
 * the delegate's next value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingWrapper extends ViewState2 {
    public final StateDelegate delegate;

    public ForwardingWrapper(StateDelegate delegate) {
        // Rejects a null delegate through the Kotlin null check before it is stored.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        super();
        this.delegate = delegate;
    }

    @Override
    public final StateDelegate getStatus() {
        return this.delegate;
    }

    @Override
    public final String getName() {
        String name = this.delegate.getName();
        return name;
    }

    @Override
    public final ViewState2 getNext() {
        // Turns the delegate's raw next value into a fresh view state through the factory.
        return ViewStateFactory.fromValue(this.delegate.getNextValue());
    }

}
