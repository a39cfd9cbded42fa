/*
 * Thrown for a dependency cycle. It keeps the given component definitions and lists them in its
 * message through Arrays.toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends AppRuntimeException {
    public List<ComponentDefinition<?>> dependencies;

    public DependencyCycleException(ArrayList arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
        this.dependencies = arrayList;
    }
}
