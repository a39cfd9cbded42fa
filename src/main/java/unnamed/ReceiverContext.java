/*
 * Context for a receiver. The receiver type and original go to ContextBase, while the containing
 * CallableDescriptor and a Dependency are kept here. getAction returns that Dependency, and
 * toString prints only the containing declaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class ReceiverContext extends ContextBase implements ActionProvider {
    public final CallableDescriptor containingDeclaration;
    public final Dependency type;

    public ReceiverContext(CallableDescriptor containingDeclaration, AbstractProjection receiverType, Dependency type, Typed original) {
        super(receiverType, original);
        Preconditions3.checkNotNullParameter(receiverType, "receiverType");
        this.containingDeclaration = containingDeclaration;
        this.type = type;
    }

    @Override
    public final Dependency getAction() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "Cxt { " + this.containingDeclaration + " }";
    }
}
