/*
 * Value object recording the nullability report level that applies before and after an optional
 * SinceVersion, with value-based equals, hashCode and toString. A second constructor builds the
 * common case where both levels match, deciding from a bit mask whether a version is set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class JavaNullabilityAnnotationsStatus {
  /**
   * Mask 6 has bit 2 set (6 & 2 = 2), so DEFAULT is STRICT before and after with SinceVersion(1,
   * 0, 0).
   */
  public static final JavaNullabilityAnnotationsStatus DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, 6);

  public final ReportLevel reportLevelBefore;

  /**
   * May be null; equals, hashCode and toString all handle null.
   */
  public final SinceVersion sinceVersion;

  public final ReportLevel reportLevelAfter;

  public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, SinceVersion sinceVersion, ReportLevel reportLevelAfter) {
    Preconditions3.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
    Preconditions3.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
    this.reportLevelBefore = reportLevelBefore;
    this.sinceVersion = sinceVersion;
    this.reportLevelAfter = reportLevelAfter;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
      return false;
    }
    JavaNullabilityAnnotationsStatus status = (JavaNullabilityAnnotationsStatus) other;
    ReportLevel otherBefore = status.reportLevelBefore;
    // Report levels are compared by identity, which holds for enum values; sinceVersion uses a
    // null-safe equality check.
    if (this.reportLevelBefore != otherBefore) {
      return false;
    } else if (!Preconditions3.areEqual(this.sinceVersion, status.sinceVersion)) {
      return false;
    } else {
      return this.reportLevelAfter == status.reportLevelAfter;
    }
  }

  @Override
  public final int hashCode() {
    // Computes (before.hashCode() * 31 + version) * 31 + after.hashCode(), where version is
    // sinceVersion.value or 0 when null.
    int result = this.reportLevelBefore.hashCode() * 31;
    SinceVersion sinceVersion = this.sinceVersion;
    int combined = (result + (sinceVersion == null ? 0 : sinceVersion.value)) * 31;
    return this.reportLevelAfter.hashCode() + combined;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
    builder.append(this.reportLevelBefore);
    builder.append(", sinceVersion=");
    builder.append(this.sinceVersion);
    builder.append(", reportLevelAfter=");
    builder.append(this.reportLevelAfter);
    builder.append(')');
    return builder.toString();
  }

  /**
   * Uses reportLevel for both levels, and only bit 2 of mask is read. For example, mask 0 or 4
   * leaves sinceVersion null, and mask 2 or 6 sets it to 1.0.0.
   */
  public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, int mask) {
    this(reportLevel, (mask & 2) != 0 ? new SinceVersion(1, 0, 0) : null, reportLevel);
  }
}
