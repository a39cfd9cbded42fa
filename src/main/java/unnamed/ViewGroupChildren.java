/*
 * Makes a ViewGroup's views iterable by wrapping a ViewIterator in a NestedIterator with
 * ChildIteratorFunction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements ItemIterable<View> {

   public final ViewGroup viewGroup;

   public ViewGroupChildren(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
   }

   @Override
   public final Iterator<View> iterator() {
      // Each call builds a new iterator that starts again from viewGroup.
      return new NestedIterator<View>(new ViewIterator(viewGroup), ChildIteratorFunction.INSTANCE);
   }

}
