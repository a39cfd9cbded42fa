/*
 * Element contract with a shared DEFAULT instance that overrides nothing, plus a holder for a
 * default DefaultScreenProvider.
 */
package unnamed;

public interface ScreenProviderContract extends CoroutineScope3.Element {
    ScreenProviderContract DEFAULT = new ScreenProviderContract() {
    };

    interface ProviderHolder {
        DefaultScreenProvider DEFAULT = new DefaultScreenProvider();
    }
}
