/*
 * A section provider that can also report a java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JavaTypeProvider extends SectionProvider {

    public abstract Type getJavaType();
}
