/*
 * Receiver value for a class context: it keeps the class descriptor beside the receiver type
 * handed to the base class and exposes the optional implicitType as its action.
 */
package unnamed;

public final class ClassReceiverValue extends ReceiverValueBase implements ActionProvider {
    public final AnnotationDescriptor classDescriptor;
    public final Dependency implicitType;

    public ClassReceiverValue(AnnotationDescriptor classDescriptor, AbstractProjection receiverType, Dependency implicitType) {
        Preconditions3.requireNonNullParameter(classDescriptor, "classDescriptor");
        Preconditions3.requireNonNullParameter(receiverType, "receiverType");
        super(receiverType, null);
        this.classDescriptor = classDescriptor;
        this.implicitType = implicitType;
    }

    @Override
    public Dependency getAction() {
        // implicitType is not null-checked in the constructor, so this can return null.
        return this.implicitType;
    }

    public String toString() {
        // Renders the type, then the descriptor inside "Ctx { }".
        return this.getType() + ": Ctx { " + this.classDescriptor + " }";
    }
}
