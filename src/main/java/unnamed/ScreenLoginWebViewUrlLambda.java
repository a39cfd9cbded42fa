/*
 * One-argument function that showAlertDialog passes to goToScreenForResult. After a null check on
 * the receiver, it returns the held LoginWebViewUrl, the same object on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenLoginWebViewUrlLambda extends Lambda implements ValueCallback3 {
    public final LoginWebViewUrl loginWebViewUrl;

    public ScreenLoginWebViewUrlLambda(LoginWebViewUrl loginWebViewUrl) {
        super(1);
        this.loginWebViewUrl = loginWebViewUrl;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        return loginWebViewUrl;
    }
}
