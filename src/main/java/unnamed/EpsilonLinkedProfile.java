/*
 * Immutable pair of a profile id and an account number, both required to be non-null, with
 * equality, hashing and toString over the two fields.
 */
package unnamed;

public final class EpsilonLinkedProfile {
   public final String profileId;
   public final String accountNumber;

   public EpsilonLinkedProfile(String profileId, String accountNumber) {
      super();
      Preconditions3.checkNotNullParameter(profileId, "profileId");
      Preconditions3.checkNotNullParameter(accountNumber, "accountNumber");
      this.profileId = profileId;
      this.accountNumber = accountNumber;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EpsilonLinkedProfile)) {
         return false;
      } else {
         EpsilonLinkedProfile profile = (EpsilonLinkedProfile)other;
         // The profile ids are compared first, and the account numbers are checked only when the
         // ids match.
         if(!Preconditions3.areEqual(this.profileId, profile.profileId)) {
            return false;
         } else {
            return Preconditions3.areEqual(this.accountNumber, profile.accountNumber);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are non-null by construction, so no guard is needed. For example, profileId
      // "a" and accountNumber "b" give 97 * 31 + 98 = 3105.
      return this.profileId.hashCode() * 31 + this.accountNumber.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("EpsilonLinkedProfile(profileId=");
      builder.append(this.profileId);
      builder.append(", accountNumber=");
      builder.append(this.accountNumber);
      builder.append(')');
      return builder.toString();
   }
}
