/*
 * One-argument function that only null-checks its receiver and builds home-screen extras carrying
 * the deep-link result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToHomeOptionsFactory extends Lambda implements ValueCallback3 {
    public final DeepLinkResult deepLinkResult;

    public GoToHomeOptionsFactory(DeepLinkResult deepLinkResult) {
        super(1);
        this.deepLinkResult = deepLinkResult;
    }

    @Override
    public final Object invoke(Object homeExtras) {
        Preconditions3.checkNotNullParameter(homeExtras, "$this$goToScreen");
        // All arguments apart from the deep-link result are fixed, so only that result differs
        // between calls.
        return new HomeExtras(deepLinkResult, false, null, false, false, 30);
    }
}
