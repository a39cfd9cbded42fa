package unnamed;

/** A flag answer of the fuel rewards account (ApiService.getLoginFlag: whether the user ever logged in). */
public final class BooleanResult {
   public final boolean value;

   public BooleanResult(boolean value) {
      this.value = value;
   }
}
