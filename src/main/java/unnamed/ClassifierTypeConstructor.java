/*
 * Gives class-backed type constructors an equality that compares descriptors instead of object
 * identity, with a hash taken from the header's class id. Subclasses supply the final descriptor
 * match. Error and special-class headers fall back to identity, so such an instance equals only
 * itself.
 */
package unnamed;

public abstract class ClassifierTypeConstructor implements ContentState {
    public int hashCodeCache;

    public abstract boolean matchesDescriptor(CardReference abstractClassDescriptor);

    /**
     * Cheap checks run first: type, cached hash, section count, then header validity. As a result
     * matchesDescriptor only ever sees a non-null header that is neither an error nor a special
     * class.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            return false;
        }
        if (other.hashCode() != hashCode()) {
            return false;
        }
        ContentState contentState = (ContentState) other;
        if (contentState.getSections().size() != getSections().size()) {
            return false;
        }
        CardReference abstractClassDescriptor = getHeader();
        CardReference abstractClassDescriptor2 = contentState.getHeader();
        if (abstractClassDescriptor2 == null) {
            return false;
        }
        if (ErrorTypes.isError(abstractClassDescriptor) || DescriptorUtils.isSpecialClass(abstractClassDescriptor) || ErrorTypes.isError(abstractClassDescriptor2) || DescriptorUtils.isSpecialClass(abstractClassDescriptor2)) {
            return false;
        }
        return matchesDescriptor(abstractClassDescriptor2);
    }

    @Override
    public final int hashCode() {
        // Zero marks a hash not yet computed, so a real hash of 0 is recomputed on every call.
        // Concurrent callers may each compute it, but they get the same value.
        int iIdentityHashCode = this.hashCodeCache;
        if (iIdentityHashCode != 0) {
            return iIdentityHashCode;
        }
        CardReference abstractClassDescriptor = getHeader();
        if (!ErrorTypes.isError(abstractClassDescriptor) && !DescriptorUtils.isSpecialClass(abstractClassDescriptor)) {
            iIdentityHashCode = DescriptorUtils.getClassKey(abstractClassDescriptor).classId.hashCode();
        } else {
            // Identity hashing matches equals, which returns false for error or special headers
            // unless both references are the same object.
            iIdentityHashCode = System.identityHashCode(this);
        }
        this.hashCodeCache = iIdentityHashCode;
        return iIdentityHashCode;
    }
}
