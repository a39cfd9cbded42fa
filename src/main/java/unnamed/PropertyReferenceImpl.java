/*
 * Property reference with no bound receiver; the owner class comes either from a ClassReference,
 * read through ModelProvider.getModelClass, or directly as a Class.
 */
package unnamed;

public final class PropertyReferenceImpl extends CallableReferenceBase {
    public PropertyReferenceImpl(ClassReference owner, String name, String signature) {
        super(NoReceiver.INSTANCE, ((ModelProvider) owner).getModelClass(), name, signature, !(owner instanceof ClassReference) ? 1 : 0);
    }

    public PropertyReferenceImpl(Class owner, String name, String signature) {
        super(NoReceiver.INSTANCE, owner, name, signature, 0);
    }
}
