/*
 * Immutable value object for one location fix. equals compares all five fields, using
 * Double.compare and Float.compare for the floating ones. hashCode and toString are built from the
 * same five fields.
 */
package unnamed;

// Device location with its accuracy, mock-provider flag and timestamp.
public final class LocationEntity {

  public final double latitude;

  public final double longitude;

  public final float accuracy;

  public final boolean isFromMockProvider;

  public final long time;

  public LocationEntity(double latitude, double longitude, float accuracy, boolean isFromMockProvider,
      long time) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.isFromMockProvider = isFromMockProvider;
    this.time = time;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof final LocationEntity that)) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Double.compare(this.latitude, that.latitude) != 0) {
      return false;
    }
    if (Double.compare(this.longitude, that.longitude) != 0) {
      return false;
    }
    if (Float.compare(this.accuracy, that.accuracy) != 0) {
      return false;
    }
    if (this.isFromMockProvider != that.isFromMockProvider) {
      return false;
    }
    return this.time == that.time;
  }

  /**
   * Starts from the latitude hash and folds in longitude, accuracy, mock flag and time, the same
   * fields equals checks; helper methods do part of the mixing.
   */
  @Override public int hashCode() {
    int res = Double.hashCode(this.latitude);
    res = StringUtil.hashDouble(this.longitude, res * 31, 31);
    res = Float.hashCode(this.accuracy) + res;
    res = BooleanHashHelper.hashAndMultiply(res * 31, 31, this.isFromMockProvider);
    return Long.hashCode(this.time) + res;
  }

  @Override public String toString() {
    StringBuilder sb0 = new StringBuilder();
    sb0.append("LocationEntity(latitude=");
    sb0.append(this.latitude);
    sb0.append(", longitude=");
    sb0.append(this.longitude);
    sb0.append(", accuracy=");
    sb0.append(this.accuracy);
    sb0.append(", isFromMockProvider=");
    sb0.append(this.isFromMockProvider);
    sb0.append(", time=");
    return BooleanHashHelper.appendClosing(sb0, this.time, ")");
  }
}
