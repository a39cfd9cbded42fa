/*
 * Wraps one non-null collector id. Equality and hashing both delegate to that string.
 */
package unnamed;

public final class AirmilesUserProfileDetailsEntity {
   public final String collectorId;

   public AirmilesUserProfileDetailsEntity(String airmilesCollectorId) {
      super();
      Preconditions3.checkNotNullParameter(airmilesCollectorId, "airmilesCollectorId");
      this.collectorId = airmilesCollectorId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AirmilesUserProfileDetailsEntity)) {
         return false;
      } else {
         AirmilesUserProfileDetailsEntity entity = (AirmilesUserProfileDetailsEntity)other;
         return Preconditions3.areEqual(this.collectorId, entity.collectorId);
      }
   }

   @Override
   public int hashCode() {
      return this.collectorId.hashCode();
   }

   @Override
   public String toString() {
      // The label printed here differs from the class name and uses the constructor's parameter
      // name for the field.
      return "AirmilesAisUserProfileDetailsDatabaseEntity(airmilesCollectorId=" + this.collectorId + ")";
   }
}
