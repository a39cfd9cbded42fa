/*
 * Kotlin function reference to Member.isSynthetic. getName, getOwner and getSignature describe the
 * referenced method for reflection. invoke calls it on a Member and returns the result as a boxed
 * Boolean.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticReference extends FunctionReferenceBase implements ValueCallback3 {
    /**
     * Arity 1 matches the single Member argument that invoke takes.
     */
    public static final IsSyntheticReference INSTANCE = new IsSyntheticReference(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ServiceLoaderHolder.instance.forClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        // A null member fails here instead of inside isSynthetic.
        Preconditions3.checkNotNullParameter(member, "p0");
        return Boolean.valueOf(member.isSynthetic());
    }

    public IsSyntheticReference(int arity) {
        super(arity);
    }
}
