/*
 * Exposes ViewStateComparator.compare as a two-argument function through the shared INSTANCE.
 */
package unnamed;

/**
 * Compares two view states; an undetermined order counts as equal.
 */
public final class SortKeyComparator extends FunctionReferenceImpl2 implements BinaryFunction {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator(2);

    public SortKeyComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object viewState2, Object viewState22) {
        Integer result = ViewStateComparator.compare((ViewState2) viewState2, (ViewState2) viewState22);
        // A null result means no order could be determined, so the pair is reported as equal (0).
        return result == null ? 0 : result.intValue();
    }
}
