/*
 * Callable reference to MemberLoader.loadFunction with two arguments, the loader and the value to
 * load. invoke casts both, rejects null through checkNotNullParameter and returns the loader's
 * result. getName, getOwner and getSignature report the method name, owning class and JVM
 * descriptor for reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFunctionReference
  extends FunctionReference
  implements BinaryFunction {

  /**
   * Shared instance; arity 2 matches invoke's two parameters.
   */
  public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

  @Override
  public final Object invoke(Object object, Object object2) {
    MemberLoader p0 = (MemberLoader) object;
    kotlin.reflect.jvm.internal.impl.metadata.d p1 = (kotlin.reflect.jvm.internal.impl.metadata.d) object2;
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    return p0.loadFunction(p1);
  }

  @Override
  public final String getName() {
    return "loadFunction";
  }

  @Override
  public final Marker getOwner() {
    return Reflection.getOrCreateKotlinClass(MemberLoader.class);
  }

  @Override
  public final String getSignature() {
    return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
  }

  public LoadFunctionReference(int arity) {
    super(arity);
  }
}
