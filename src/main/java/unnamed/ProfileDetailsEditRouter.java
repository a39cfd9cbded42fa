package unnamed;

/**
 * The screens the profile edit view model (ProfileDetailsEditViewModel) opens: the "something went
 * wrong" screen with the given texts when loading or saving the profile fails.
 */
public interface ProfileDetailsEditRouter extends ScreenNavigator {
    void showState(ConfigState configState);
}
