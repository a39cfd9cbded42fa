/*
 * Zero-argument supplier whose result depends on kind: 0 wraps the source array as a list, and any
 * other value builds fragment arguments from the source fragment.
 */
package unnamed;

public final class CompletionLambda extends Factory implements ResultSupplier {
    public final int kind;
    public final Object source;

    public CompletionLambda(Object receiver, int kind) {
        super(0);
        this.kind = kind;
        this.source = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0 the source must be an Object[], or the cast throws.
                return CollectionUtils.asList((Object[]) this.source);
            default:
                return FragmentArgsFactory.create((androidx.fragment.app.f) this.source);
        }
    }
}
