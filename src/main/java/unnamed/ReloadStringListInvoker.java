/*
 * Three-argument callable bound to a CardsView receiver: it casts its arguments to String, List
 * and Boolean, checks the first two with Preconditions3 and forwards all three to appendCards,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ReloadStringListInvoker extends GeofenceRequestBase implements TriFunction {
   @Override
   public final Object invokeWith(Object first, Object second, Object third) {
      String s = (String)first;
      List list = (List)second;
      // A null third argument throws NullPointerException on unboxing.
      boolean booleanValue = ((Boolean)third).booleanValue();
      Preconditions3.checkParameterNotNull(s, "p0");
      Preconditions3.checkParameterNotNull(list, "p1");
      ((CardsView)super.receiver).appendCards(s, list, booleanValue);
      return Unit.INSTANCE;
   }

   public ReloadStringListInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
