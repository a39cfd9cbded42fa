/*
 * Reads the platform SDK level once, by reflection on Build.VERSION.SDK_INT, and caches it in a
 * holder class whose static field is set the first time the holder is used.
 */
package unnamed;

import java.lang.reflect.Field;

public final class BuildVersionCompat extends BaseVersionCompat {

    public static final class SdkVersionHolder {
        public static final Integer sdkVersion = getSdkVersion();

        private static Integer getSdkVersion() {
            Integer integerOrNull = null;
            Object valueOf = null;

            Integer intObjOrNull = null;
            try {
                Class clazz = Class.forName("android.os.Build$VERSION"); // Reflection
                Field field = clazz.getField("SDK_INT");
                valueOf = field.get(null);
                if (valueOf instanceof Integer) {
                    intObjOrNull = (Integer) valueOf;
                }
            } catch (Throwable e) {
                intObjOrNull = integerOrNull;
            }
            // Keeps the value only when it is a positive Integer. For example, 33 stays 33, while
            // 0, a negative number, a missing class or any thrown error all give null.
            return intObjOrNull == null ? integerOrNull : (intObjOrNull.intValue() > 0 ? 1 : (intObjOrNull.intValue() == 0 ? 0 : -1)) > 0 ? intObjOrNull : integerOrNull;
        }
    }
}
