/*
 * Immutable request describing one view to inflate: the tag name, context, attributes, parent view
 * and a fallback view factory, with value equality over all five fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateRequest {
    public final String name;
    public final Context context;
    public final AttributeSet attributeSet;
    public final View parent;
    public final ViewFactory2 fallbackViewCreator;

    /**
     * name, context and fallbackViewCreator are checked non-null, while attributeSet and parent
     * may be null.
     */
    public InflateRequest(String str, Context context2, AttributeSet attributeSet2, View view, ViewFactory2 viewFactory2) {
        Preconditions3.checkParameterIsNotNull(str, "name");
        Preconditions3.checkParameterIsNotNull(context2, "context");
        Preconditions3.checkParameterIsNotNull(viewFactory2, "fallbackViewCreator");
        this.name = str;
        this.context = context2;
        this.attributeSet = attributeSet2;
        this.parent = view;
        this.fallbackViewCreator = viewFactory2;
    }

    /**
     * Two requests are equal only when all five fields match through areEqual, so the same name
     * under a different parent view counts as a different request.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InflateRequest)) {
            return false;
        }
        InflateRequest inflateRequest = (InflateRequest) obj;
        if (Preconditions3.areEqual(this.name, inflateRequest.name) && Preconditions3.areEqual(this.context, inflateRequest.context) && Preconditions3.areEqual(this.attributeSet, inflateRequest.attributeSet) && Preconditions3.areEqual(this.parent, inflateRequest.parent) && Preconditions3.areEqual(this.fallbackViewCreator, inflateRequest.fallbackViewCreator)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the five hashes left to right as h = h * 31 + next, with null fields adding 0. For
     * hashes n, c and f and null attributes and parent, the result is n*31^4 + c*31^3 + f.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Context context2 = this.context;
        int hashCode2 = (hashCode + (context2 != null ? context2.hashCode() : 0)) * 31;
        AttributeSet attributeSet2 = this.attributeSet;
        int hashCode3 = (hashCode2 + (attributeSet2 != null ? attributeSet2.hashCode() : 0)) * 31;
        View view = this.parent;
        int hashCode4 = (hashCode3 + (view != null ? view.hashCode() : 0)) * 31;
        ViewFactory2 viewFactory2 = this.fallbackViewCreator;
        if (viewFactory2 != null) {
            i = viewFactory2.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * The output labels the attributeSet field as attrs.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("InflateRequest(name=");
        m.append(this.name);
        m.append(", context=");
        m.append(this.context);
        m.append(", attrs=");
        m.append(this.attributeSet);
        m.append(", parent=");
        m.append(this.parent);
        m.append(", fallbackViewCreator=");
        m.append(this.fallbackViewCreator);
        m.append(")");
        return m.toString();
    }
}
