/*
 * Two checks that throw on any null argument, then call from.getLocation and discard the result,
 * but only when the tracker is not Singletons.Default.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityChecks {
   public static final void checkDefault(Singletons tracker, LocationProvider from, YA scopeOwner, HO0 name) {
      Intrinsics.checkNotNullParameter(tracker, "<this>");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
      if (tracker != Singletons.Default.INSTANCE) {
         from.getLocation();
      }
   }

   public static final void checkNonDefault(Singletons tracker, LocationProvider from, ScreenDependencies scopeOwner, HO0 name) {
      Intrinsics.checkNotNullParameter(tracker, "<this>");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
      Intrinsics.checkNotNullParameter(name, "name");
      // Unlike checkDefault, this check also calls b on the dispatcher and requires name.b() to be
      // non-null before the tracker test.
      scopeOwner.getDispatcher().b();
      Intrinsics.checkNotNullExpressionValue(name.b(), "asString(...)");
      if (tracker != Singletons.Default.INSTANCE) {
         from.getLocation();
      }
   }
}
