/*
 * ThreadLocal whose value in each thread starts at a boxed 0L until set.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
