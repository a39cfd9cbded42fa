package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies Gson with type adapters for objects of type [T].
 */
public interface JsonAdapterFactory {
    /** Creates a type adapter for the given type using [gson]. */
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
