/*
 * Listener that also yields a ProviderEntry per LookupKey and a Typed value.
 */
package unnamed;

public interface ProviderHolder2 extends ConfigChangeListener {

  ProviderEntry getProvider(LookupKey ambiguity);
  Typed getValue();
}
