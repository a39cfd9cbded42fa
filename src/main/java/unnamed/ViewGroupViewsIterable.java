/*
 * A Kotlin Sequence over a ViewGroup. Each iterator() call starts a new ViewIterator on the stored
 * group, so the sequence can be traversed repeatedly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupViewsIterable implements kotlin.sequences.Sequence<View> {
  public final ViewGroup $this_views;

  public ViewGroupViewsIterable(ViewGroup viewGroup) {
    this.$this_views = viewGroup;
  }

  @Override
  public final Iterator<View> iterator() {
    return new ViewIterator(this.$this_views);
  }
}
