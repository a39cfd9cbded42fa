/*
 * Adapts a one-argument mapping reference: invoke reads the value through the accessor of this
 * object seen as BoundMapping, and getGetter delegates to the resolved target.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class FunctionReferenceBase extends MappingReference implements Mapping {

	public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}

	@Override
	public final KCallableLike getOwner() {
		// The owner is resolved through Reflection.property1 with this reference.
		return Reflection.property1(this);
	}

	@Override
	public final Object invoke(Object value) {
		// A subclass that does not implement BoundMapping fails here with ClassCastException.
		return ((BoundMapping) this).getAccessor().read(value);
	}

	@Override
	public final Mapping.MappingBuilder getGetter() {
		return ((Mapping) resolveTarget()).getGetter();
	}
}
