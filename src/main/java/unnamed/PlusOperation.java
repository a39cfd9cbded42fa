package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Fold step of Context2.plus: each element of the added context replaces the one with the same key.
 */
public final class PlusOperation extends Lambda<Context2> implements BinaryFunction<Context2, Context2.Element, Context2> {
    public static final PlusOperation instance = new PlusOperation();

    public PlusOperation() {
        super(2);
    }

    @Override
    public final Context2 invoke(Context2 acc, Context2.Element element) {
        Preconditions3.checkNotNullParameter(acc, "acc");
        Preconditions3.checkNotNullParameter(element, "element");
        Context2 removed = acc.minusKey(element.getKey());
        return removed == EmptyContext.instance ? element : new CombinedContext(element, removed);
    }
}
