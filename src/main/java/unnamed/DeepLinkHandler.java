/*
 * Contract for registering and unregistering deep-link providers and for resolving a link string
 * to a DeepLinkResult.
 */
package unnamed;

import com.telnono.fireblade.presentation.deeplink.DeepLinkProvider;

public interface DeepLinkHandler {
    void registerProvider(DeepLinkProvider deepLinkProvider);

    void unregisterProvider(DeepLinkProvider deepLinkProvider);

    DeepLinkResult resolveLink(String link);
}
