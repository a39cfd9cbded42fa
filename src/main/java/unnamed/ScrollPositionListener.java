/*
 * Implements NestedScrollView.d but adds no members of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollPositionListener implements NestedScrollView.d {
}
