/*
 * A Delay that also exposes a display name.
 */
package unnamed;

import kotlinx.coroutines.Delay;

public interface LabeledItem2 extends Delay {
  String getDisplayName();
}
