/*
 * Holds a fuel rewards member profile as an immutable value. It compares field by field in
 * `equals`, has a `hashCode` built over the same fields, and has a readable `toString`. `memberId`
 * and `memberIdStatus` go through a not-null check at construction; the other reference fields may
 * be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FuelRewardsProfile {
   public final int accountNumber;
   public final String status;
   public final String memberId;
   public final String memberIdStatus;
   public final String firstName;
   public final String lastName;
   public final String middleName;
   public final String emailAddress;
   public final String gender;
   public final String dateOfBirth;
   public final String referralUrl;
   /**
    * Stores the reference it is given rather than a copy, so later changes to the caller's list
    * show through this field, `equals` and `hashCode`.
    */
   public final List<FuelRewardsMemberAttributes> memberAttributes;

   public FuelRewardsProfile(
      int accountNumber,
      String status,
      String memberId,
      String memberIdStatus,
      String firstName,
      String lastName,
      String middleName,
      String emailAddress,
      String gender,
      String dateOfBirth,
      String referralUrl,
      ArrayList memberAttributes) {
      // Both checks run before any field is assigned.
      Preconditions3.checkParameterNotNull(memberId, "memberId");
      Preconditions3.checkParameterNotNull(memberIdStatus, "memberIdStatus");
      this.accountNumber = accountNumber;
      this.status = status;
      this.memberId = memberId;
      this.memberIdStatus = memberIdStatus;
      this.firstName = firstName;
      this.lastName = lastName;
      this.middleName = middleName;
      this.emailAddress = emailAddress;
      this.gender = gender;
      this.dateOfBirth = dateOfBirth;
      this.referralUrl = referralUrl;
      this.memberAttributes = memberAttributes;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity shortcut skips all twelve field comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof FuelRewardsProfile)) {
         return false;
      } else {
         FuelRewardsProfile profile = (FuelRewardsProfile) other;
         // The account number is compared as a plain int first. The strings follow in declaration
         // order, and the first mismatch returns false without checking the rest.
         if (this.accountNumber != profile.accountNumber) {
            return false;
         } else if (!Preconditions3.areEqual(this.status, profile.status)) {
            return false;
         } else if (!Preconditions3.areEqual(this.memberId, profile.memberId)) {
            return false;
         } else if (!Preconditions3.areEqual(this.memberIdStatus, profile.memberIdStatus)) {
            return false;
         } else if (!Preconditions3.areEqual(this.firstName, profile.firstName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.lastName, profile.lastName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.middleName, profile.middleName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.emailAddress, profile.emailAddress)) {
            return false;
         } else if (!Preconditions3.areEqual(this.gender, profile.gender)) {
            return false;
         } else if (!Preconditions3.areEqual(this.dateOfBirth, profile.dateOfBirth)) {
            return false;
         } else if (!Preconditions3.areEqual(this.referralUrl, profile.referralUrl)) {
            return false;
         } else {
            // The attribute list is compared last, through the same `areEqual` helper as the
            // strings.
            return Preconditions3.areEqual(this.memberAttributes, profile.memberAttributes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the same twelve fields that `equals` compares, starting from the account number.
      // `Integer.hashCode(n)` is `n`, so for account number 5 the start value is 155.
      int result = Integer.hashCode(this.accountNumber) * 31;
      result = HashCodes.combine(result, 31, this.status);
      result = HashCodes.combine(result, 31, this.memberId);
      result = HashCodes.combine(result, 31, this.memberIdStatus);
      result = HashCodes.combine(result, 31, this.firstName);
      result = HashCodes.combine(result, 31, this.lastName);
      result = HashCodes.combine(result, 31, this.middleName);
      result = HashCodes.combine(result, 31, this.emailAddress);
      result = HashCodes.combine(result, 31, this.gender);
      result = HashCodes.combine(result, 31, this.dateOfBirth);
      result = HashCodes.combine(result, 31, this.referralUrl);
      // The attribute list is added with a null check, since equals also accepts a null
      // list.
      return (this.memberAttributes == null ? 0 : this.memberAttributes.hashCode()) + result;
   }

   @Override
   public final String toString() {
      // Produces "FuelRewardsProfile(accountNumber=…, status=…, …, memberAttributes=…)". Null
      // string fields print as "null" through `StringBuilder.append`.
      StringBuilder builder = new StringBuilder("FuelRewardsProfile(accountNumber=");
      builder.append(this.accountNumber);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", memberId=");
      builder.append(this.memberId);
      builder.append(", memberIdStatus=");
      builder.append(this.memberIdStatus);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", lastName=");
      builder.append(this.lastName);
      builder.append(", middleName=");
      builder.append(this.middleName);
      builder.append(", emailAddress=");
      builder.append(this.emailAddress);
      builder.append(", gender=");
      builder.append(this.gender);
      builder.append(", dateOfBirth=");
      builder.append(this.dateOfBirth);
      builder.append(", referralUrl=");
      builder.append(this.referralUrl);
      builder.append(", memberAttributes=");
      // Hands the builder, the list and the closing parenthesis to `CollectionFormatter.finish`,
      // whose result is returned.
      return CollectionFormatter.finish(builder, this.memberAttributes, ")");
   }
}
