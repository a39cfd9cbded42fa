/*
 * Registry callback holding the ProviderRegistry given at construction.
 */
package unnamed;

public final class ProviderHolder implements Registry.RegistryCallback {

	public final ProviderRegistry provider;

	public ProviderHolder(final ProviderRegistry provider) {
		this.provider	= provider;
	}
}
