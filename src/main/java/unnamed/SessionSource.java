/*
 * Supplies an ImageLoaderConfig through its single getSession method.
 */
package unnamed;

public interface SessionSource {
    ImageLoaderConfig getSession();
}
