package unnamed;

/**
 * Local store of the fuel rewards prompt and session flags.
 */
public interface ShellStore {
    FuelRewardsPromptStatus getPromptStatus();

    FuelRewardsSessionStatus getSessionStatus();

    void clearPromptStatus();

    void clearSessionStatus();

    void savePromptStatus(FuelRewardsPromptStatus promptStatus);

    void saveSessionStatus(FuelRewardsSessionStatus sessionStatus);
}
