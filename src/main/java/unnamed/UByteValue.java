/*
 * Constant value that holds a byte as an unsigned byte. toString renders it as Kotlin source such
 * as 5.toUByte(). getType looks up the built-in UByte class in the given module and returns an
 * error type of kind NOT_FOUND_UNSIGNED_TYPE when the class or its default type is missing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Intrinsics;

public final class UByteValue extends ConstantValue<Byte> {

  public UByteValue(byte value) {
    super(Byte.valueOf(value));
  }

  @Override public final String toString() {
    int value;
    // intValue keeps the sign, so a stored byte of -1 prints as -1.toUByte(), not 255.
    value = ((Number) this.value).intValue();
    return value + ".toUByte()";
  }

  @Override public final AbstractProjection getType(ComponentGraph module) {
    Intrinsics.checkNotNullParameter(module, "module");
    ClassDescriptor classDescriptor = ClassResolver.findClass(
        module,
        BuiltInNames.Unsigned.uByte
    );
    SimpleType simpleType;
    simpleType = null;
    if (classDescriptor != null) {
      simpleType = classDescriptor.getDefaultType();
    }
    if (simpleType == null) {
      ErrorTypeKind errorTypeKind = ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE;
      return ErrorTypes.createErrorType(errorTypeKind, "UByte");
    }
    return simpleType;
  }
}
