/*
 * Two-argument Kotlin lambda that ignores both inputs and returns Boolean.FALSE; the shared
 * INSTANCE declares arity 2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function that always returns false.
 */
public final class FalseComparator extends Lambda implements BinaryFunction {
    public static final FalseComparator INSTANCE = new FalseComparator(2);
    public FalseComparator(int arity) { super(arity); }
    
    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.FALSE;
    }
}
