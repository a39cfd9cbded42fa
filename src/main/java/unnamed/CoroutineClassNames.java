/*
 * Shared reference to the experimental coroutine Continuation class name.
 */
package unnamed;

public final class CoroutineClassNames {
    public static final ClassNameRef CONTINUATION_CLASS = new ClassNameRef("kotlin.coroutines.experimental.Continuation");
}
