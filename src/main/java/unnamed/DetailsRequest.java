/*
 * An immutable search area: a free-text address, a bounding box given as minimum and maximum
 * latitude and longitude, and one latitude/longitude point.
 */
package unnamed;

/** The area ApiService.fetchDetails asks locations for (read by FuelRewardsClient.getLocations). */
public final class DetailsRequest {
   public final String address;
   public final double minLatitude;
   public final double maxLatitude;
   public final double minLongitude;
   public final double maxLongitude;
   public final double latitude;
   public final double longitude;

   /**
    * Six doubles come in a row with no checks. A swapped pair still compiles, and a minimum above
    * its maximum or a point outside the box passes through unchanged.
    */
   public DetailsRequest(String address, double minLatitude, double maxLatitude, double minLongitude, double maxLongitude, double latitude, double longitude) {
      this.address = address;
      this.minLatitude = minLatitude;
      this.maxLatitude = maxLatitude;
      this.minLongitude = minLongitude;
      this.maxLongitude = maxLongitude;
      this.latitude = latitude;
      this.longitude = longitude;
   }
}
