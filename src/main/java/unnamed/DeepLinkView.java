/*
 * View that receives the result of handling a deep link.
 */
package unnamed;

public interface DeepLinkView extends BaseView {
    void onDeepLink(DeepLinkResult deepLinkResult);
}
