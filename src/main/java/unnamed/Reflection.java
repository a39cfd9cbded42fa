/*
 * Holds the one reflection factory used to turn Java classes into KClass values.
 * ReflectionFactoryImpl is used when it can be instantiated, and the base factory otherwise.
 */
package unnamed;

public final class Reflection {

    public static final ReflectionFactory factory;

    public static final KClass[] b;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // never taken; keeps the ClassNotFoundException handler valid
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Any instantiation failure is swallowed and leads to the fallback below, so factory
            // is never null.
            reflectionFactory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        b = new KClass[0];
    }

    public static KClass a(Class jClass) {
        return factory.b(jClass);
    }
}
