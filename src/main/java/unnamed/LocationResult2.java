package unnamed;

/** ApiService.getLocationInfo's answer: the station's program and the request it answers. */
public final class LocationResult2 {
   public final Program program;
   public final LocationRequest2 location;

   public LocationResult2(Program program, LocationRequest2 location) {
      this.program = program;
      this.location = location;
   }
}
