/*
 * Thin subclass passing a host and a name straight to FragmentSetup.
 */
package unnamed;

public final class FragmentHolder extends FragmentSetup {
   public FragmentHolder(androidx.fragment.app.f host, String name) {
      super(host, name);
   }
}
