/*
 * Base for Kotlin function references. One constructor has no bound receiver, passing NO_RECEIVER,
 * and the other binds the given receiver. All other metadata goes unchanged to
 * FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class GeofenceRequestBase extends FunctionReferenceImpl {
   public GeofenceRequestBase(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public GeofenceRequestBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
