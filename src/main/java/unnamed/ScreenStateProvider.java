package unnamed;

/** The identity shown by the EV error screen, and the action of its primary button. */
public interface ScreenStateProvider {
    IdentityInfo getState();

    void onPrimaryAction();
}
