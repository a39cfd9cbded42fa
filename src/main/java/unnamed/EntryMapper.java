/*
 * Singleton one-argument lambda that casts its input to Entry, rejects null, and returns the
 * entry's value run through the shared EntryConverters converter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EntryMapper extends Lambda implements ValueCallback<Object, Object> {
    public static final EntryMapper INSTANCE = new EntryMapper(1);

    public EntryMapper(int parameterCount) { super(parameterCount); }


    @Override
    public final Object invoke(Object o) {
        Entry y = (Entry) o;
        Preconditions3.checkNotNullParameter(y, "entry");
        return EntryConverters.converter.convert(y.value);
    }
}
