/*
 * Builds two static lookup tables that turn the ordinal of an Airmiles token status constant into
 * a small case number: UP_TO_DATE becomes 1 and OUT_OF_DATE becomes 2. One table is for the
 * data-model enum and one for the in-memory enum, so switches elsewhere can branch on these
 * numbers rather than on the enums' declaration order.
 */
package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;
import com.telnono.fireblade.localdatasource.model.airmiles.AirmilesTokenStatusMemoryEntity;

public final class AirmilesTokenStatusSwitchMap {
    public static final int[] $SwitchMap$com$telnono$fireblade$data$model$airmiles$AirmilesTokenStatusEntity;
    public static final int[] $SwitchMap$com$telnono$fireblade$localdatasource$model$airmiles$AirmilesTokenStatusMemoryEntity;

    static {
        int[] entityMap = new int[AirmilesTokenStatusEntity.values().length];
        // If the constant is absent from the enum at run time, a NoSuchFieldError leaves its slot
        // at 0, which no case matches, and building the table goes on.
        try {
            entityMap[AirmilesTokenStatusEntity.UP_TO_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entityMap[AirmilesTokenStatusEntity.OUT_OF_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telnono$fireblade$data$model$airmiles$AirmilesTokenStatusEntity = entityMap;
        int[] memoryEntityMap = new int[AirmilesTokenStatusMemoryEntity.values().length];
        try {
            memoryEntityMap[AirmilesTokenStatusMemoryEntity.UP_TO_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memoryEntityMap[AirmilesTokenStatusMemoryEntity.OUT_OF_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telnono$fireblade$localdatasource$model$airmiles$AirmilesTokenStatusMemoryEntity = memoryEntityMap;
    }
}
