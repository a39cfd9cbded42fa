/*
 * Contract for an identified, labeled group of ConstructorDescriptor items that decides whether it
 * accepts a selected id.
 */
package unnamed;

import java.util.Collection;

public interface KClass<T> extends Marker, Classifier {
    String getId();

    String getLabel();

    boolean accepts(Object selectedId);

    Collection<ConstructorDescriptor<T>> getItems();
}
