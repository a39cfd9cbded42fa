/*
 * Source of the app's Config object, read through getConfig.
 */
package unnamed;

public interface ConfigProvider {

	Config getConfig();
}
