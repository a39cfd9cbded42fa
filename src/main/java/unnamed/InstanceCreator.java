/*
 * Picks one way to create objects of a given class through newInstance, once, when the class
 * loads. It tries several reflective routes in order and keeps the first one whose setup succeeds
 * in the shared instanceCreator field. A later route is tried only if the setup of the previous
 * one threw, and FallbackInstanceCreator is the last resort.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InstanceCreator {
    public static final InstanceCreator instanceCreator;

    static {
        InstanceCreator unsafeInstanceCreator;
        // First choice: the Unsafe singleton together with its allocateInstance method, which
        // allocates an object without running any constructor.
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            unsafeInstanceCreator = new UnsafeInstanceCreator(cls.getMethod("allocateInstance", Class.class), declaredField.get(null));
        } catch (Exception e) {
            try {
                // Second choice: ObjectStreamClass's private getConstructorId and newInstance
                // methods, using the constructor id obtained for Object.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int constructorId = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                unsafeInstanceCreator = new ReflectionAllocator(declaredMethod2, constructorId);
            } catch (Exception e2) {
                try {
                    // Third choice: ObjectInputStream's private newInstance method that takes two
                    // classes.
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    unsafeInstanceCreator = new ObjectInputStreamInstanceCreator(declaredMethod3);
                } catch (Exception e3) {
                    unsafeInstanceCreator = new FallbackInstanceCreator();
                }
            }
        }
        instanceCreator = unsafeInstanceCreator;
    }

    public abstract <T> T newInstance(Class<T> cls) throws Exception;
}
