/*
 * Wraps a member's signature string and compares, hashes and prints the member by that string
 * alone. The nested Companion builds a signature from a method or field descriptor, using a
 * different joining rule for each kind.
 */
package unnamed;

/**
 * Signature of a member, built from its name and descriptor.
 */
public final class MemberSignature {

    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Compares two member signatures and checks if they are equal
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberSignature)) return false;

        MemberSignature signatureData = (MemberSignature) o;
        if (!Preconditions3.areEqual(signature, signatureData.signature)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + signature + ')';
    }

    public static final class Companion {

        public static MemberSignature fromSignature(MemberDescriptor descriptor) {
            if (descriptor instanceof MemberDescriptor.MethodDescriptor) {
                MemberDescriptor.MethodDescriptor memberDescriptor = (MemberDescriptor.MethodDescriptor) descriptor;
                return new MemberSignature(memberDescriptor.name.concat(memberDescriptor.desc));
            }

            if (!(descriptor instanceof MemberDescriptor.FieldDescriptor)) throw new IllegalItemException();

            MemberDescriptor.FieldDescriptor memberDescriptor = (MemberDescriptor.FieldDescriptor) descriptor;
            return new MemberSignature(memberDescriptor.name + '#' + memberDescriptor.desc);
        }

    }

}
