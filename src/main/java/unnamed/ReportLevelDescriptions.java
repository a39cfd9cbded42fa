/*
 * Builds on demand the text descriptions of a set of report-level settings as a String array. The
 * global level always comes first. An under-migration entry follows when a migration level is set,
 * then one "@name:level" entry for each user-defined level, in the map's iteration order.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.jvm.internal.Lambda;

public final class ReportLevelDescriptions extends Lambda<String[]> implements ResultSupplier<String[]> {
    public final Jsr305Settings source;

    public ReportLevelDescriptions(Jsr305Settings jsr305Settings) {
        this.source = jsr305Settings;
        super(0);
    }

    @Override
    public final Object invoke() {
        ContentList descriptions = new ContentList<>();
        descriptions.add(this.source.globalLevel.getDescription());
        ReportLevel migrationLevel = this.source.migrationLevel;
        if (migrationLevel != null) {
            descriptions.add("under-migration:" + migrationLevel.getDescription());
        }
        for (Map.Entry entry : this.source.userDefinedLevels.entrySet()) {
            descriptions.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
        }
        return (String[]) ResponseConverter.markCompleted(descriptions).toArray(new String[0]);
    }
}
