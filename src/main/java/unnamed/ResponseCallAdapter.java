/*
 * Converts an ApiCall into the value a declared return type expects. A Factory chooses the adapter
 * from that return type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface ResponseCallAdapter<R, T> {
    Type responseType();

    Object adapt(ApiCall call);

    abstract class Factory {
        public abstract ResponseCallAdapter get(Type returnType, Annotation[] annotations);
    }
}
