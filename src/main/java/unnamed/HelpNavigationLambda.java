/*
 * Function of one argument that null-checks its receiver and then returns the HTTP parameters it
 * was built with.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HelpNavigationLambda
extends Lambda
implements ValueCallback3 {
    public final HttpParams params;

    public HelpNavigationLambda(HttpParams httpParams) {
        super(1);
        this.params = httpParams;
    }

    @Override
    public final Object invoke(Object object) {
        Preconditions3.checkNotNullParameter(object, "$this$goToScreen");
        return this.params;
    }
}
