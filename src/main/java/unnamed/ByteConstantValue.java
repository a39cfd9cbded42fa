/*
 * Wraps a byte constant, reports the module's built-in byte type as its type, and prints itself as
 * Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ByteConstantValue extends NumericConstant<Byte> {
    public ByteConstantValue(byte value) {
        super(value);
    }

    @Override
    public final TypeModel getType(ModuleModel module) {
        Preconditions3.checkNotNullParameter(module, "module");
        BuiltInsModel owner=module.getScopeOwner();
        owner.getClass();
        PlainType byteType=owner.getPrimitiveType(PrimitiveType.BYTE);
        if(byteType==null){
            BuiltInsModel.reportNull(57);
            throw null;
        }
        return byteType;
    }

    @Override
    public final String toString() {
        // Prints the numeric value followed by a conversion call, so 5 becomes "5.toByte()" and -1
        // becomes "-1.toByte()".
        return ((Number) this.value).intValue() + ".toByte()";
    }
}
