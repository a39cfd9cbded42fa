package unnamed;

public final class VisibilityChecks {
   /**
    * Every argument must be non-null; only a non-default tracker reads the location.
    */
   public static final void checkDefault(Singletons tracker, LocationProvider from, YA scopeOwner, HO0 name) {
      lt0.h(tracker, "<this>");
      lt0.h(from, "from");
      lt0.h(scopeOwner, "scopeOwner");
      lt0.h(name, "name");
      if (tracker != Singletons.Default.INSTANCE) {
         from.getLocation();
      }
   }

   public static final void checkNonDefault(Singletons tracker, LocationProvider from, ScreenDependencies scopeOwner, HO0 name) {
      lt0.h(tracker, "<this>");
      lt0.h(from, "from");
      lt0.h(scopeOwner, "scopeOwner");
      lt0.h(name, "name");
      // The dispatcher call and the name check run before the tracker check, so they happen even
      // for the default tracker.
      scopeOwner.getDispatcher().b();
      lt0.g(name.b(), "asString(...)");
      if (tracker != Singletons.Default.INSTANCE) {
         from.getLocation();
      }
   }
}
