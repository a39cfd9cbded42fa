/*
 * AutoValue value type made of a label, theme, insets, size and animation. AutoValue generates the
 * concrete class with equals and hashCode over these five parts.
 */
package unnamed;

import com.google.auto.value.AutoValue;

/** AutoValue model with five parts. */
@AutoValue
public abstract class ViewSpec {

	public abstract String getLabel();

	public abstract StringBuilderUtils getTheme();

	public abstract CompletionCallback getInsets();

	public abstract ViewSize getSize();

	public abstract TransportEvent<?> getAnimation();
}
