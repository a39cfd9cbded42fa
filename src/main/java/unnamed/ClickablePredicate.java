/*
 * Singleton one-argument function that takes a View and returns its clickable flag as a Boolean,
 * for use where a view filter callback is expected.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class ClickablePredicate extends Lambda implements ValueCallback3 {
      public static final ClickablePredicate INSTANCE = new ClickablePredicate(1);

      public ClickablePredicate(int arity) {
         super(arity);
      }

      @Override
      public final Object invoke(Object value) {
         View it = (View) value;
         Preconditions3.checkNotNullParameter(it, "it");
         return it.isClickable();
      }
   }
