/*
 * Function that takes a BuiltIns object and returns its unit type. It fails if the receiver is
 * null or if getUnitType returns null. INSTANCE is a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitTypeExtractor extends Lambda implements Function1 {
    public static final UnitTypeExtractor INSTANCE = new UnitTypeExtractor(1);

    public UnitTypeExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        BuiltIns unit = (BuiltIns) o;
        Preconditions3.checkNotNullParameter(unit, "$this$null");
        KotlinTypeModel unitType = unit.getUnitType();
        Preconditions3.checkNotNullValue(unitType, "getUnitType(...)");
        return unitType;
    }
}
