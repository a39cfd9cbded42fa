/*
 * Holds a member's enrolment details as five final strings set once by the constructor;
 * RemoteApi.enrollMember takes one together with the app access token.
 */
package unnamed;

/** The member enrolment ApiService.redeemCode sends (read by FuelRewardsClient.enrollMember). */
public final class RedeemCode {
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String phone;
   public final String birthDate;

   public RedeemCode(String firstName, String lastName, String email, String phone, String birthDate) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.phone = phone;
      this.birthDate = birthDate;
   }
}
