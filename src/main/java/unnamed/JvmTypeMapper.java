/*
 * Converts between Kotlin primitive types, JVM type descriptor strings and JvmType values. A
 * singleton maps primitives to JvmType constants and makes object types from internal names. Two
 * static methods parse a descriptor into a JvmType tree and write one back, recursing once per
 * array level.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class JvmTypeMapper {
    public static final JvmTypeMapper INSTANCE = new JvmTypeMapper();

    /**
     * Any PrimitiveType outside these eight throws IllegalItemException, and a null one throws
     * NullPointerException at the switch.
     */
    public final JvmType.PrimitiveJvmType primitiveType(PrimitiveType jetType) {
        switch (jetType) {
            case BOOLEAN:
                return JvmType.BOOLEAN;
            case CHAR:
                return JvmType.CHAR;
            case BYTE:
                return JvmType.BYTE;
            case SHORT:
                return JvmType.SHORT;
            case INT:
                return JvmType.INT;
            case FLOAT:
                return JvmType.FLOAT;
            case LONG:
                return JvmType.LONG;
            case DOUBLE:
                return JvmType.DOUBLE;
            default:
                throw new IllegalItemException();
        }
    }

    public final JvmType.ObjectType createObjectType(String internalName) {
        Preconditions3.checkNotNullParameter(internalName, "internalName");
        return new JvmType.ObjectType(internalName);
    }

    public final JvmType.ObjectType getJavaLangClassType() {
        return new JvmType.ObjectType("java/lang/Class");
    }

    /**
     * Example: "[Ljava/lang/String;" starts with '[', so "Ljava/lang/String;" is parsed again. Its
     * 'L' matches no primitive, so its first and last characters are cut, giving
     * ArrayType(ObjectType("java/lang/String")).
     */
    public static JvmType fromRepresentation(String representation) {
        JvmPrimitiveType jvmPrimitiveType;
        Preconditions3.checkNotNullParameter(representation, "representation");
        // Only the first character decides the kind, and an empty string throws
        // StringIndexOutOfBoundsException here.
        char cCharAt = representation.charAt(0);
        JvmPrimitiveType[] jvmPrimitiveTypeArrValues = JvmPrimitiveType.values();
        int length = jvmPrimitiveTypeArrValues.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                jvmPrimitiveType = null;
                break;
            }
            JvmPrimitiveType jvmPrimitiveType2 = jvmPrimitiveTypeArrValues[i];
            // Primitives are matched on the first character alone, so "I" gives INT and any
            // characters after it are ignored.
            if (jvmPrimitiveType2.getDesc().charAt(0) == cCharAt) {
                jvmPrimitiveType = jvmPrimitiveType2;
                break;
            }
            i++;
        }

        if (jvmPrimitiveType != null) {
            return new JvmType.PrimitiveJvmType(jvmPrimitiveType);
        }
        if (cCharAt == 'V') {
            // Void has no JvmPrimitiveType, so it is held as a primitive with null; toDescriptor
            // turns that back into "V".
            return new JvmType.PrimitiveJvmType(null);
        }
        if (cCharAt == '[') {
            String strSubstring = representation.substring(1);
            Preconditions3.checkNotNullExpressionValue(strSubstring, "substring(...)");
            return new JvmType.ArrayType(fromRepresentation(strSubstring));
        }
        if (cCharAt == 'L') {
            Splitter.requireSuffix(representation, ';');
        }
        // Any first character not handled above also reaches this cut. A one-character string that
        // gets here throws StringIndexOutOfBoundsException, because the end index 0 lies before
        // the start index 1.
        String strSubstring2 = representation.substring(1, representation.length() - 1);
        Preconditions3.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        return new JvmType.ObjectType(strSubstring2);
    }

    /**
     * Recurses once per array level: ArrayType(ArrayType(INT)) gives "[" + "[" + "I" = "[[I".
     */
    public static String toDescriptor(JvmType type) {
        String descStr;
        Preconditions3.checkNotNullParameter(type, "type");
        if (type instanceof JvmType.ArrayType) {
            descStr = "[" + toDescriptor(((JvmType.ArrayType) type).elementType);
        } else if (type instanceof JvmType.PrimitiveJvmType) {
            JvmPrimitiveType jvmPrimitiveType = ((JvmType.PrimitiveJvmType) type).primitiveType;
            if (jvmPrimitiveType != null) {
                descStr = jvmPrimitiveType.getDesc();
                if (descStr != null) {
                    return descStr;
                }
            }
            descStr = "V";
        } else {
            // Any JvmType other than the three kinds handled here throws IllegalItemException.
            if (!(type instanceof JvmType.ObjectType)) {
                throw new IllegalItemException();
            }
            StringBuilder sb = new StringBuilder("L");
            descStr = InsetsListenerAdapter2.appendPair(sb, ((JvmType.ObjectType) type).internalName, ';');
        }
        return descStr;
    }
}
