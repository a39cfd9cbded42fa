/*
 * Adapts a bound function reference into a one-argument callback that passes a clicked bottom
 * navigation item to USShellBar.onItemClicked.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.b2c.designsystem.bottombaramerica.USShellBar;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
   public ItemClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object item) {
      USBottomNavigationItem p1 = (USBottomNavigationItem)item;
      // The item must be non-null, and the bound receiver must be a USShellBar, or the cast on the
      // next line throws.
      Intrinsics.checkNotNullParameter(p1, "p0");
      USShellBar.onItemClicked((USShellBar)this.receiver, p1);
      return Unit.INSTANCE;
   }
}
