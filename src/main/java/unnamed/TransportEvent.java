/*
 * AutoValue abstract type for a transport event: a code, a typed payload, a priority and an
 * encoding.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public abstract Encoding getEncoding();
}
