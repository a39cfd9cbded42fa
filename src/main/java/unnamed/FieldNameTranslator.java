package unnamed;

import java.lang.reflect.Field;

/**
 * Maps a reflected Field to the name used for it.
 */
public interface FieldNameTranslator {
    String translateName(Field field);
}
