package unnamed;

/** ApiService.getLocationInfo's answer: the station's program and the request it answers. */
public final class LocationInfoResult {
   public final Program program;
   public final LocationInfoRequest location;

   public LocationInfoResult(Program program, LocationInfoRequest location) {
      this.program = program;
      this.location = location;
   }
}
