/*
 * Adapts a CharSequenceSource to the ProgressTracker interface by forwarding size and both lookup
 * overloads to the wrapped source. Equality and hashing follow that source, so two wrappers around
 * equal sources are equal.
 */
package unnamed;

public final class CharSequenceWrapper implements ProgressTracker, CharSequenceSource {
    public final CharSequenceSource delegate;

    public CharSequenceWrapper(CharSequenceSource charSequenceSource) {
        this.delegate = charSequenceSource;
    }

    /**
     * Returns the inner delegate of a DelegatingMatcher, returns the source itself when it is
     * already a ProgressTracker, returns null for null, and wraps anything else. Because the
     * wrapper is itself a ProgressTracker, passing a wrapper back in returns it unwrapped again.
     */
    public static ProgressTracker unwrap(CharSequenceSource charSequenceSource) {
        if (charSequenceSource instanceof DelegatingMatcher) {
            return ((DelegatingMatcher) charSequenceSource).delegate;
        }
        if (charSequenceSource instanceof ProgressTracker) {
            return (ProgressTracker) charSequenceSource;
        }
        if (charSequenceSource == null) {
            return null;
        }
        return new CharSequenceWrapper(charSequenceSource);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final int lookup(ParseBucket bucket, String text, int position) {
        // The String overload forwards as a CharSequence so both forms reach the same delegate
        // lookup.
        return this.delegate.lookup(bucket, (CharSequence) text, position);
    }

    @Override
    public final int lookup(ParseBucket bucket, CharSequence text, int position) {
        return this.delegate.lookup(bucket, text, position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof CharSequenceWrapper) && this.delegate.equals(((CharSequenceWrapper) obj).delegate);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
