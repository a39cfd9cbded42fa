/*
 * A property reference carrying a flag word. Bit 0 goes to the superclass, and bit 1 marks a
 * synthetic Java property. A synthetic reference reflects to itself and refuses Kotlin property
 * lookup. Equality compares package, name, signature and receiver, while hashCode uses only the
 * first three, so it stays consistent with equals. toString prefers the reflected form.
 */
package unnamed;

public abstract class SyntheticJavaPropertyReference extends CallableReference implements Transformer3 {
    public final boolean isJavaSynthetic;

    public SyntheticJavaPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Example: flags 3 sets both bits, and flags 2 marks the property synthetic but leaves the
        // superclass flag false.
        this.isJavaSynthetic = (flags & 2) == 2;
    }

    @Override
    public final KCallableLike getReflected() {
        return this.isJavaSynthetic ? (KCallableLike) this : super.getReflected();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SyntheticJavaPropertyReference) {
            SyntheticJavaPropertyReference other = (SyntheticJavaPropertyReference) object;
            // Any mismatch in package info, name, signature or receiver makes the references
            // unequal.
            boolean different = !this.getPackageInfo().equals(other.getPackageInfo()) || !this.name.equals(other.name) || !this.signature.equals(other.signature) || !Preconditions3.areEqual(this.receiver, other.receiver);
            return !different;
        } else {
            // Any other Transformer3 is compared against the reflected form, so something equal to
            // the reflected property counts as equal to this reference.
            return object instanceof Transformer3 ? object.equals(this.getReflected()) : false;
        }
    }

    @Override
    public final Transformer3 getKotlinProperty() {
        // Synthetic references throw at once. Otherwise, a reflection that returns this reference
        // means Kotlin reflection is unavailable.
        if (this.isJavaSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            KCallableLike reflected = this.getReflected();
            if (reflected == this) {
                throw new ReflectionNotSupportedError();
            } else {
                return (Transformer3) reflected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, so references that differ only by receiver share a hash, which
        // equals still tells apart.
        return HashCodes.combine(this.getPackageInfo().hashCode() * 31, 31, this.name) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        KCallableLike reflected = this.getReflected();
        String result;
        // Synthetic references always reflect to themselves and so always take the fallback.
        // Example: for name "size" the result is "property size (Kotlin reflection is not
        // available)".
        if (reflected != this) {
            result = reflected.toString();
        } else {
            StringBuilder builder = new StringBuilder("property ");
            builder.append(this.name).append(" (Kotlin reflection is not available)");
            result = builder.toString();
        }

        return result;
    }

    /**
     * Sets no owner, name or signature, an unbound receiver, and no synthetic flag.
     */
    public SyntheticJavaPropertyReference() {
        super(NoReceiver.INSTANCE, (Class) null, (String) null, (String) null, false);
        this.isJavaSynthetic = false;
    }
}
