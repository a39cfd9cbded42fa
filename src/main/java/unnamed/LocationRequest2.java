package unnamed;

/** The station whose fuel rewards program ApiService.getLocationInfo asks for. */
public final class LocationRequest2 {
   public final int stationId;

   public LocationRequest2(int stationId) {
      this.stationId = stationId;
   }
}
