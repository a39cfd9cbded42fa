/*
 * Describes a type parameter as a classifier with a name and a list of upper bounds.
 */
package unnamed;

import java.util.List;

public interface TypeParameterWithBounds extends TypeClassifier {
    String getName();

    List<TypeReference> getUpperBounds();
}
