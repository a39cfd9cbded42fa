/*
 * Reports whether a type is supported and returns the provider entry for a type.
 */
package unnamed;

public interface ProviderLookup {
    boolean supports(Class<?> type);

    ProviderEntry getProvider(Class<?> type);
}
