/*
 * Extends Marker and requires implementations to report the class of their model.
 */
package unnamed;

public interface ModelProvider extends Marker {
    Class<?> getModelClass();
}
