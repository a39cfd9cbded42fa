package unnamed;

/**
 * Arguments of the SSO widget screen: the widget flow to run and the deep link that led there, if
 * any.
 */
public class FlowBuilder extends SsoWidgetState {
    public final DeepLinkResult deepLinkResult;

    public FlowBuilder(DeepLinkResult deepLinkResult) {
        this.deepLinkResult = deepLinkResult;
    }

    /**
     * Bit 1 of the mask leaves the deep link out.
     */
    public FlowBuilder(DeepLinkResult deepLinkResult, int mask) {
        this((mask & 1) != 0 ? null : deepLinkResult);
    }
}
