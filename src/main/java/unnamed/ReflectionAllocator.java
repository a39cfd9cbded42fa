/*
 * Creates instances by calling a reflected static method with the type and a constructor id, after
 * refusing any type judged non-instantiable.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionAllocator extends InstanceAllocator {
   public final Method method;
   public final int constructorId;

   public ReflectionAllocator(Method method, int constructorId) {
      this.method = method;
      this.constructorId = constructorId;
   }

   @Override
   public <T> T newInstance(Class<T> type) throws Exception {
      // A non-null reason means the type cannot be allocated, and the AssertionError carries that
      // reason.
      String reason = InstantiableChecker.nonInstantiableReason(type);
      if(reason != null) {
         StringBuilder message = new StringBuilder("UnsafeAllocator is used for non-instantiable type: ");
         message.append(reason);
         throw new AssertionError(message.toString());
      } else {
         Object[] args = new Object[]{type, Integer.valueOf(this.constructorId)};
         // The null receiver requires method to be static. Exceptions from invoke propagate to the
         // caller.
         return (T) this.method.invoke((Object)null, args);
      }
   }
}
