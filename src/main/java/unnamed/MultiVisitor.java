/*
 * Serves several unrelated callback roles from one class, each reinterpreting the stored value: a
 * FloatingView for visibility and enabled state, a BiometricViewModel for fingerprint results, a
 * Kotlin declaration container for building reflection objects from descriptors, and a Type for
 * creating empty EnumSets. The kind tag only changes toString. Each role casts value to its own
 * type, so calling a method whose role does not match the value throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class MultiVisitor
		implements ValueConsumer, InstanceConstructor, DeclarationVisitor,
		ViewStateSource.ViewStateCallback {
	/**
	 * Tag chosen by the creator; only toString reads it, where 3 selects the NotNullProperty text.
	 */
	public final int kind;
	/**
	 * Role-specific target; not final because the container constructor sets it after delegating
	 * to the int constructor.
	 */
	public Object value;

	public MultiVisitor(Object receiver, int tag) {
		kind = tag;
		value = receiver;
	}

	@Override
	public void setVisibleState(boolean hide) {
		FloatingView view = (FloatingView) value;
		// Android's GONE (8) when hiding, VISIBLE (0) otherwise.
		int visibility = hide ? 8 : 0;
		view.setVisibility(visibility);
	}

	@Override
	public void setEnabled(boolean enabled) {
		FloatingView view = (FloatingView) value;
		view.setEnabled(enabled);
	}

	@Override
	public void onFingerprintResult(Object state) {
		// A false result does nothing; unboxing throws if state is null.
		boolean present = (Boolean) state;
		if (present) {
			BiometricViewModel viewModel = (BiometricViewModel) value;
			if (viewModel.canShowError()) {
				String error = viewModel.resolveString(com.shell.sitibv.motorist.america.R.string.fingerprint_not_recognized);
				viewModel.showErrorMessage(error);
			}
			AuthSession session = viewModel.session;
			// The recognition callback runs only when the session enables it, on the session
			// executor or on a new DefaultExecutor when none is set.
			if (session.callbackEnabled) {
				Executor executor = session.executor;
				if (executor == null) {
					executor = new AuthSession.DefaultExecutor();
				}
				executor.execute(new FingerprintRunnable(viewModel));
			}
			AuthSession session2 = viewModel.session;
			// failureState is created on first use, then set to false each time a true result
			// arrives.
			if (session2.failureState == null) {
				session2.failureState = new ObservableValue<>();
			}
			AuthSession.updateValue(session2.failureState, Boolean.FALSE);
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 3:
				StringBuilder sb = new StringBuilder("NotNullProperty(");
				Object current = value;
				// With value 42 the pieces are "NotNullProperty(" and "value=42", with ')' handed
				// to appendPair to close.
				String text = current != null ? "value=" + current : "value not initialized yet";
				return InsetsListenerAdapter2.appendPair(sb, text, ')');
			default:
				return super.toString();
		}
	}

	public MultiVisitor(KDeclarationContainerImpl container) {
		// Uses kind 2 and the container as value; the container is null-checked before it is
		// stored.
		this(2);
		Preconditions3.checkNotNull(container, "container");
		value = container;
	}

	@Override
	public Object visitValueParameter(ValueParameterDescriptor param, Object data) {
		// Value parameters, type parameters and constructors all go through createClassReference,
		// so they get the same wrapper and null checks.
		return createClassReference(param, data);
	}

	@Override
	public Object visitTypeParameter(TypeParameterDescriptor param, Object data) {
		return createClassReference(param, data);
	}

	@Override
	public Object visitTypeAlias(ProviderHolder2 descriptor, Object data) {
		// Type aliases, receivers, projections, annotations, accessors and modules produce no
		// object.
		return null;
	}

	@Override
	public Object visitReceiver(ReceiverDescriptor receiver, Object data) {
		return null;
	}

	@Override
	public Object visitReceiverParameter(ScreenDependencies descriptor, Object data) {
		return null;
	}

	@Override
	public Object createPropertyReference(PropertyDescriptor descriptor, Object data) {
		// data must be a non-null UnitValue: another type throws ClassCastException and null fails
		// checkNotNull.
		UnitValue r = (UnitValue) data;
		Preconditions3.checkNotNull(descriptor, "descriptor");
		Preconditions3.checkNotNull(r, "data");
		Object object;
		// number of receivers the property takes
		int p = (descriptor.getReceiver() != null ? 1 : 0) + (descriptor.getExtensionReceiver() != null ? 1 : 0);
		// Mutable and read-only properties each map 0, 1 or 2 receivers to a distinct class; a
		// mutable extension property declared inside a class has both receivers, so p is 2.
		if (descriptor.isMutable()) {
			if (p == 0) {
				object = new kotlin.reflect.jvm.internal.n((KDeclarationContainerImpl) value, descriptor);
			} else if (p == 1) {
				object = new kotlin.reflect.jvm.internal.o((KDeclarationContainerImpl) value, descriptor);
			} else if (p == 2) {
				object = new kotlin.reflect.jvm.internal.p((KDeclarationContainerImpl) value, descriptor);
			} else {
				throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
			}
		} else if (p == 0) {
			object = new kotlin.reflect.jvm.internal.t((KDeclarationContainerImpl) value, descriptor);
		} else if (p == 1) {
			object = new kotlin.reflect.jvm.internal.u((KDeclarationContainerImpl) value, descriptor);
		} else if (p == 2) {
			object = new kotlin.reflect.jvm.internal.v((KDeclarationContainerImpl) value, descriptor);
		} else {
			throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
		}
		return object;
	}

	@Override
	public Object visitTypeProjection(BimPaymentType descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitAnnotation(AnnotationDescriptor descriptor, Object data) {
		return null;
	}

	@Override
	public Object createClassReference(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
		UnitValue r = (UnitValue) data;
		Preconditions3.checkNotNull(descriptor, "descriptor");
		Preconditions3.checkNotNull(r, "data");
		// Every descriptor routed here is wrapped with the same container from value.
		return new kotlin.reflect.jvm.internal.m((KDeclarationContainerImpl) value, descriptor);
	}

	@Override
	public Object visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object data) {
		return createClassReference(descriptor, data);
	}

	@Override
	public Object visitGetter(ComponentGraph descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitSetter(EGiftPaymentType descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitModule(ModuleDescriptor2 descriptor, Object data) {
		return null;
	}

	public MultiVisitor(int tag) {
		this.kind = tag;
	}

	@Override
	public Object construct() {
		Type obj = (Type) value;
		if (!(obj instanceof ParameterizedType)) {
			throw new StationsException2("Invalid EnumSet type: " + obj.toString());
		}
		// Only the first type argument is read; for EnumSet<Day> with Day a Class this yields an
		// empty EnumSet of Day, while a type variable or wildcard argument is not a Class and
		// throws.
		Object obj2 = ((ParameterizedType) obj).getActualTypeArguments()[0];
		if (obj2 instanceof Class) {
			return EnumSet.noneOf((Class) obj2);
		}
		throw new StationsException2("Invalid EnumSet type: " + obj.toString());
	}
}
