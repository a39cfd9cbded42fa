/*
 * Contract for turning a parsed JSON node into a value of the requested type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer<T> {
    T deserialize(JsonValueNode json, Type typeOfT, DeserializeContext context) throws RuntimeWrapperException;
}
