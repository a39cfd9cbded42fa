/*
 * AutoValue type holding a LocationSource, a long timestamp and a CompletionCallback position.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimedLocation {
    public abstract LocationSource getSource();

    public abstract long getTimestamp();

    public abstract CompletionCallback getPosition();
}
