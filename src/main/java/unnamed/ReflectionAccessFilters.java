/*
 * Helpers around Gson reflection access filters. One combines a list of filters into a single
 * verdict; the other chooses, once when the class loads, how to ask whether a reflective member
 * may be accessed.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class ReflectionAccessFilters {
   /**
    * Filters are asked in list order and the first answer that is not INDECISIVE wins. An empty
    * list, or one where every filter is indecisive, gives ALLOW; for example INDECISIVE then
    * BLOCK_ALL then ALLOW returns BLOCK_ALL.
    */
   public static ReflectionAccessFilter.FilterResult getFilterResult(final Class<?> clazz, final List<ReflectionAccessFilter> filters) {
      final Iterator<ReflectionAccessFilter> iterator = filters.iterator();

      ReflectionAccessFilter.FilterResult result;
      do {
         if (!iterator.hasNext()) {
            return ReflectionAccessFilter.FilterResult.ALLOW;
         }

         ReflectionAccessFilter filter = iterator.next();
         result = filter.a(clazz);
      } while(result == ReflectionAccessFilter.FilterResult.INDECISIVE);

      return result;
   }

   public abstract static class CanAccessChecker {
      public static final CanAccessChecker INSTANCE;

      static {
         CanAccessChecker checker = null;
         // AccessibleObject.canAccess exists only from Java 9, so it is looked up reflectively; if
         // the lookup fails, checker stays null.
         if (RuntimeVersion.major >= 9) {
            try {
               final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
               checker = new CanAccessChecker() {
                  @Override
                  public final boolean canAccess(Object receiver, AccessibleObject object) {
                     try {
                        return (Boolean)canAccessMethod.invoke(object, receiver);
                     } catch (Exception e) {
                        // Any reflection failure is rethrown unchecked with the cause kept.
                        throw new RuntimeException("Failed invoking canAccess", e);
                     }
                  }
               };
            } catch (NoSuchMethodException e) {
               checker = null;
            }
         }

         // Fallback for older runtimes or a failed lookup: every member is reported accessible.
         if (checker == null) {
            checker = new CanAccessChecker() {
               @Override
               public final boolean canAccess(Object receiver, AccessibleObject object) {
                  return true;
               }
            };
         }

         INSTANCE = checker;
      }

      public abstract boolean canAccess(final Object receiver, final AccessibleObject object);
   }
}
