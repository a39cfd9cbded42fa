package unnamed;

/**
 * Whether the fuel rewards prompt was shown already, as ApiService's getAccessToken/saveToken
 * carry it (written from FuelRewardsRepositoryImpl's calls: the Impl's AccessToken(boolean), a
 * name that holds another class here); stored as FuelRewardsPromptStatus.
 */
public final class FuelRewardsPrompt {
    public final boolean wasPromptAlreadyDisplayed;

    public FuelRewardsPrompt(boolean wasPromptAlreadyDisplayed) {
        this.wasPromptAlreadyDisplayed = wasPromptAlreadyDisplayed;
    }
}
