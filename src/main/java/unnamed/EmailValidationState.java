package unnamed;

/** Whether the fuel rewards profile's email is validated (ApiService.fetchUserProfile). */
public final class EmailValidationState {
   public final boolean isValid;

   public EmailValidationState(boolean isValid) {
      this.isValid = isValid;
   }
}
