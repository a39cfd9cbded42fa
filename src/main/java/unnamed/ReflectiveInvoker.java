/*
 * CallableReferenceBase subclass whose constructor passes all five arguments unchanged to the
 * superclass.
 */
package unnamed;

public class ReflectiveInvoker extends CallableReferenceBase {

    public ReflectiveInvoker(Object object, Class<?> eventGroup , String name, String signature, int index) {
        super(object, eventGroup, name,signature, index);
    }

}
