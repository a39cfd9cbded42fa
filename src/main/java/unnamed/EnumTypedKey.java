/*
 * Pairs a name with an enum constant and exposes the constant in descriptor form: the enum's class
 * descriptor, and a Name built from the constant's name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an enum value together with its name.
 */
public final class EnumTypedKey extends NamedArgument implements SsoDependencies {

  public final Enum<?> enumValue;

  public EnumTypedKey(Name name, Enum<?> enumValue) {
    super(name);
    this.enumValue = enumValue;
  }

  @Override
  public final DescriptorInfo getTracker() {
    Class clazz = enumValue.getClass();
    // A constant with its own body is an anonymous subclass whose class is not an enum. In that
    // case the declaring enum is taken from the enclosing class.
    if (!clazz.isEnum()) {
      clazz = clazz.getEnclosingClass();
    }
    Intrinsics.checkNotNull(clazz);
    return ClassDescriptors.descriptorOf(clazz);
  }

  @Override
  public final Name getNavigator() {
    return Name.f(enumValue.name());
  }
}
