/*
 * Supplies, through get(), a PreferenceAccessor built from the AirshipPreferences object reached
 * via UAirship.i().r and that object's config. It also holds small static helpers for registering
 * a listener and for building strings.
 */
package unnamed;

import com.urbanairship.UAirship;

public final class AirshipSubscriptionProvider implements ValueProvider {
   public static ScopeQualifier subscribeTo(ScopeSet scopes, ListenerHost koinApplication) {
      koinApplication.register(new ListenerAdapter<>(scopes));
      return ((ScopeRegistry.Companion)null).getRootQualifier();
   }

   public static String appendClassName(ClassRef builder, Class clazz, StringBuilder string) {
      // Returns the builder's whole contents, not just the appended name, so earlier text is kept:
      // "x: " followed by a nameOf result of Foo gives "x: Foo".
      string.append(builder.nameOf(clazz));
      return string.toString();
   }

   public static void appendFormatted(String self, long what, String suffix, StringBuilder target) {
      target.append(new StringBuilder(self).append(what).append(suffix).toString());
   }

   @Override
   public Object get( ) {
      AirshipPreferences preferenceDataStore = UAirship.i().r;
      return new PreferenceAccessor(preferenceDataStore,preferenceDataStore.config);
   }
}
