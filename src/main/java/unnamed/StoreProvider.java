/*
 * With the first constructor this acts as a provider that builds a StoreInterface from a context
 * provider and two settings singletons; with the second it only stores three text values. The
 * fields are typed Object so either shape fits, but get casts every field to InstanceProvider and
 * so works only for the first shape.
 */
package unnamed;

import android.content.Context;

/**
 * Holds either the three providers used by {@link #get()} to build a {@link StoreInterface},
 * or three plain text values.
 */
public final class StoreProvider implements InstanceProvider {

  public final Object applicationId;
  public final Object version;
  public final Object apiVersion;

  public StoreProvider(ContextProvider contextProvider) {
    // Both settings providers come from shared singleton holders rather than from parameters.
    PrimarySettingsProvider settingsProvider = PrimarySettingsProvider.InstanceHolder.INSTANCE;
    SecondarySettingsProvider preferencesProvider = SecondarySettingsProvider.InstanceHolder.INSTANCE;
    this.applicationId = contextProvider;
    this.version = settingsProvider;
    this.apiVersion = preferencesProvider;
  }

  @Override
  public Object get() {
    // Each call to get queries all three providers again and builds a new StoreInterface.
    Context context = (Context) ((InstanceProvider) applicationId).get();
    SettingsHolder settings = (SettingsHolder) ((InstanceProvider) version).get();
    SettingsHolder preferencesHolder = (SettingsHolder) ((InstanceProvider) apiVersion).get();
    return new StoreInterface(context, settings, preferencesHolder);
  }

  public StoreProvider(CharSequence applicationId, CharSequence version, String apiVersion) {
    this.applicationId = applicationId;
    this.version = version;
    this.apiVersion = apiVersion;
  }
}
