package unnamed;

import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

/**
 * Settings for loading stations. The filter and isChecked can change after construction; the other
 * fields are fixed.
 */
public final class StationsConfigParams {
   public StationLocatorFilter locationFilter;
   public final Location2 searchArea;
   public final StationsConfigurationTypes configType;
   public final boolean isRefreshing;
   public boolean isChecked;

   public StationsConfigParams() {
      // Mask 23 sets every bit except 8, so every argument takes its default: null filter, null area,
      // STATION_LOCATOR and unchecked; bit 8 stays clear, so it is not refreshing.
      this((StationLocatorFilter)null, (Location2)null, (com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes)null, false, 23);
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public StationsConfigParams(StationLocatorFilter locationFilter, Location2 searchArea, StationsConfigurationTypes configType, boolean isChecked, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         locationFilter = null;
      }

      if ((defaultsMask & 2) != 0) {
         searchArea = null;
      }

      if ((defaultsMask & 4) != 0) {
         configType = StationsConfigurationTypes.STATION_LOCATOR;
      }

      // configType can only be null here if bit 4 is clear and the caller passed null.
      Preconditions3.checkNotNull(configType, "configType");
      // There is no isRefreshing argument, so bit 8 alone sets it. For example, mask 8 gives true
      // and mask 0 gives false.
      boolean refreshing = (defaultsMask & 8) != 0;
      boolean checked = (defaultsMask & 0x10) != 0 ? false : isChecked;
      this.locationFilter = locationFilter;
      this.searchArea = searchArea;
      this.configType = configType;
      this.isRefreshing = refreshing;
      this.isChecked = checked;
   }
}
