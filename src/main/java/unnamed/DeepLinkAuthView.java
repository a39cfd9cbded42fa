package unnamed;

/**
 * Navigator of the inbox message screen: a link in the message opens home with the link's result.
 */
public interface DeepLinkAuthView extends ScreenNavigator {
    void goToHomeFromInbox(DeepLinkResult deepLinkResult);
}
