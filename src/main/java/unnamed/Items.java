/*
 * AutoValue value type that wraps a list of ItemEntry values.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Items {

    public abstract List<ItemEntry> getItems();
}
