package unnamed;

/** The station whose fuel rewards program ApiService.getLocationInfo asks for. */
public final class LocationRequest2 {
   public final String stationId;

   public LocationRequest2(String stationId) {
      this.stationId = stationId;
   }
}
