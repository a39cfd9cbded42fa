/*
 * Abstract base whose toString shows the simple class name and a hex identity; subclasses
 * implement transform.
 */
package unnamed;

public abstract class TokenizedObject {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }

    public abstract Object transform(Object modelId);
}
