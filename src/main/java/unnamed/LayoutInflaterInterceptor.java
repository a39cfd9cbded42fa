/*
 * Acts as the last step of a view-inflation interceptor chain, building the view through the
 * request's fallback creator and returning it with a class name, the request context and the
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class LayoutInflaterInterceptor implements ViewInterceptor {

    @Override
    public final ResponseData intercept(ViewInterceptor.Chain chain) {
        String name;
        // The cast requires a ViewInterceptorChain; any other Chain implementation throws
        // ClassCastException.
        ViewInflateRequest request = ((ViewInterceptorChain) chain).request;
        View parent = request.parent;
        String requestName = request.name;
        Context context = request.context;
        AttributeSet attributeSet = request.attributeSet;
        View onCreateView = request.fallbackViewCreator.onCreateView(parent, requestName, context, attributeSet);
        // When a view is created, its concrete fully qualified class name replaces the requested
        // name; a null view keeps requestName.
        if (onCreateView != null) {
            name = onCreateView.getClass().getName();
        } else {
            name = requestName;
        }
        return new ResponseData(onCreateView, name, context, attributeSet);
    }
}
