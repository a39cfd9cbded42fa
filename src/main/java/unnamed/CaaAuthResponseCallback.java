package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * LoyaltyLinkPresenter's answer to its login start: kind 3 is Air Miles (a LinkResult: the code
 * verifier is kept, the page's cookie reset and the page loaded), kind 4 is CAA (the login page's
 * URL). A failed result is ignored: the presenter state changes only on success.
 */
public final class CaaAuthResponseCallback extends Lambda implements ValueCallback3 {
    public final LoyaltyLinkPresenter target;
    public final int kind;

    public CaaAuthResponseCallback(LoyaltyLinkPresenter target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Result linkResponse = (Result) obj;
        Preconditions3.checkNotNullParameter(linkResponse, "it");
        if (!(linkResponse instanceof Success)) {
            return UnitValue.INSTANCE;
        }
        if (kind == 3) {
            LinkResult linkResult = (LinkResult) ((Success) linkResponse).data;
            target.codeVerifier = linkResult.codeVerifier;
            target.view.showGame(linkResult.linkToken);
            target.authUrl = linkResult.linkToken;
            target.view.showUrl(linkResult.linkToken);
        } else {
            String url = (String) ((Success) linkResponse).data;
            target.authUrl = url;
            target.view.showUrl(url);
        }
        return UnitValue.INSTANCE;
    }
}
