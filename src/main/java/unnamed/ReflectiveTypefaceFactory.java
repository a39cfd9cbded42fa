/*
 * Builds a Typeface from one font family by reflection on Typeface's non-public
 * createFromFamiliesWithDefault method. getCreateFromFamiliesMethod finds and opens that method
 * for a given family class. createTypefaceFromArray then relies on the inherited fontFamilyClass
 * and createFromFamiliesMethod fields, so both must be set before any typeface is created.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactoryBase {

    @Override
    public final Method getCreateFromFamiliesMethod(Class<?> familyClass) throws NoSuchMethodException {
        // The parameter type is an array of familyClass. A throwaway one-element array supplies
        // that array class, since no class literal can name it.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(familyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypefaceFromArray(Object family) {
        try {
            Object families = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(families, 0, family);
            // The method is static, so the receiver is null. The single family is wrapped in an
            // array, and "sans-serif" is passed as the default family name.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers need no checked-exception
            // handling.
            throw new RuntimeException(e);
        }
    }
}
