/*
 * Returns a copy of the pager state with the selected index moved forward by one and capped at the
 * last page. With 3 pages, index 0 becomes 1 and index 2 stays at 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextIndexFunction extends Lambda implements ValueCallback3 {
   public static final NextIndexFunction INSTANCE = new NextIndexFunction(1);

   public NextIndexFunction(int arity) {
      super(arity);
   }

   public final Object invoke(Object value) {
      PagerState.Content state = (PagerState.Content)value;
      Intrinsics.checkNotNullParameter(state, "state");
      return state.copy(Integer.min(state.selectedIndex + 1, state.pages.size() - 1));
   }
}
