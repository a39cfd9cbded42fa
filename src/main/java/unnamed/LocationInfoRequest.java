package unnamed;

/** The station whose fuel rewards program ApiService.getLocationInfo asks for. */
public final class LocationInfoRequest {
   public final int stationId;

   public LocationInfoRequest(int stationId) {
      this.stationId = stationId;
   }
}
