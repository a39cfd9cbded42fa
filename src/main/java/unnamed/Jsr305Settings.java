/*
 * Holds the JSR-305 report levels: a global level, a nullable migration level and a map of
 * per-annotation levels. The constructor always sets that map to EmptyMaps.INSTANCE. isIgnored is
 * worked out once from the two levels. Equality, hashing and toString use the levels and the map
 * but not isIgnored.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map<AnnotationName, ReportLevel> userDefinedLevels;
    public final boolean isIgnored;

    public Jsr305Settings(ReportLevel reportLevel, ReportLevel reportLevel2) {
        EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
        this.globalLevel = reportLevel;
        this.migrationLevel = reportLevel2;
        this.userDefinedLevels = emptyMaps;
        LazyFactory.create(new Jsr305SettingsDescription(this));
        ReportLevel reportLevel3 = ReportLevel.IGNORE;
        // isIgnored is true only when both levels are IGNORE; a null migration level counts as not
        // ignored.
        this.isIgnored = reportLevel == reportLevel3 && reportLevel2 == reportLevel3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        // The levels are compared by identity; isIgnored is left out because it follows from the
        // two levels.
        return this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && Intrinsics.areEqual(this.userDefinedLevels, jsr305Settings.userDefinedLevels);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // migrationLevel may be null and then adds 0, while globalLevel must be non-null for this
        // to work.
        return this.userDefinedLevels.hashCode() + ((iHashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }

    public Jsr305Settings() {
        // The no-argument constructor always throws a NullPointerException, so instances can only
        // come from the two-level constructor.
        throw null;
    }
}
