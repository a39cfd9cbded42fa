package unnamed;

/** The fuel rewards status of the signed-in user (ApiService.fetchRewardsStatus): whether rewards are on. */
public final class RewardsStatus {
   public final boolean enabled;

   public RewardsStatus(boolean enabled) {
      this.enabled = enabled;
   }
}
