/*
 * Every member delegates. getCaller and newBuilder forward to the reflected object, which must
 * implement BuilderProvider. invoke casts this to PropertyReferenceImpl, so only subclasses of
 * that type can be invoked.
 */
package unnamed;

public abstract class CallableReferenceBase extends FunctionReferenceBase2 implements BuilderProvider {

    @Override
    public final KCallableLike getDescriptor() {
        return ServiceLoaderHolder.instance.describe(this);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PropertyReferenceImpl) this).getCaller().callBy(obj);
    }

    @Override
    public final Mapping.MappingBuilder getCaller() {
        return ((BuilderProvider) getReflected()).getCaller();
    }

    @Override
    public final BuilderProvider.Builder newBuilder() {
        return ((BuilderProvider) getReflected()).newBuilder();
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
