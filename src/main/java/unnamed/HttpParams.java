/*
 * Carries the settings for opening a web page: URI, HTTP method, navigation icon, flags that hide
 * the URL view and the more button, and an optional schema. The constructor takes a bit mask whose
 * set bits replace particular arguments with defaults before the values are stored, and
 * customTitle is always null. equals, hashCode and toString each cover all seven fields, so two
 * instances are equal exactly when every field matches.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;

import java.io.Serializable;

public final class HttpParams implements Serializable {
    public final String uri;
    public final HttpMethod httpMethod;
    public final ShellWebNavigationBar.NavigationOption navIcon;
    public final boolean hideUrlView;
    public final boolean hideMoreButton;
    public final String customTitle;
    public final String schema;

    public HttpParams(String uri, HttpMethod httpMethod, ShellWebNavigationBar.NavigationOption navIcon, boolean hideUrlView, boolean hideMoreButton, String schema, int mask) {

        // Bit 4 replaces the passed navIcon with CLOSE before the null check, so with that bit set
        // a null navIcon argument is accepted.
        if ((mask & 4) != 0) navIcon = ShellWebNavigationBar.NavigationOption.CLOSE;

        Preconditions3.checkNotNullParameter(uri, "uri");
        Preconditions3.checkNotNullParameter(httpMethod, "httpMethod");
        Preconditions3.checkNotNullParameter(navIcon, "navIcon");

        // Bits 8 and 16 force hideUrlView and hideMoreButton to false, and bit 64 forces schema to
        // null. For example, mask 12 gives navIcon CLOSE and hideUrlView false, while
        // hideMoreButton and schema keep their arguments.
        if ((mask & 8) != 0) hideUrlView = false;
        if ((mask & 16) != 0) hideMoreButton = false;
        String schemaValue = (mask & 64) != 0 ? null : schema;
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.navIcon = navIcon;
        this.hideUrlView = hideUrlView;
        this.hideMoreButton = hideMoreButton;
        this.customTitle = null;
        this.schema = schemaValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof HttpParams)) {
            return false;
        }

        HttpParams vn = (HttpParams)object;
        String vnUri = vn.uri;

        if (!Preconditions3.areEqual(this.uri, vnUri)) {
            return false;
        }

        if (this.httpMethod != vn.httpMethod) {
            return false;
        }

        if (this.navIcon != vn.navIcon) {
            return false;
        }

        if (this.hideUrlView != vn.hideUrlView) {
            return false;
        }

        if (this.hideMoreButton != vn.hideMoreButton) {
            return false;
        }

        if (!Preconditions3.areEqual(this.customTitle, vn.customTitle)) {
            return false;
        }

        if (!Preconditions3.areEqual(this.schema, vn.schema)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds each field in turn with multiplier 31, counting true as 1, false as 0 and
        // a null string as 0.
        int result = uri.hashCode();
        result = result * 31 + httpMethod.hashCode();
        result = result * 31 + navIcon.hashCode();
        result = result * 31 + (hideUrlView ? 1 : 0);
        result = result * 31 + (hideMoreButton ? 1 : 0);
        result = result * 31 + (customTitle == null ? 0 : customTitle.hashCode());
        result = result * 31 + (schema != null ? schema.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder strBldr = new StringBuilder();
        strBldr.append("HttpParams(uri=");
        strBldr.append(this.uri);
        strBldr.append(", ");
        strBldr.append("httpMethod=");
        strBldr.append(this.httpMethod);
        strBldr.append(", ");
        strBldr.append("navIcon=");
        strBldr.append(this.navIcon);
        strBldr.append(", ");
        strBldr.append("hideUrlView=");
        strBldr.append(this.hideUrlView);
        strBldr.append(", ");
        strBldr.append("hideMoreButton=");
        strBldr.append(this.hideMoreButton);
        strBldr.append(", ");
        strBldr.append("customTitle=");
        strBldr.append(this.customTitle);
        strBldr.append(", ");
        strBldr.append("schema=");
        // The schema value and the closing parenthesis are passed to StringBuilderUtils.finish to
        // complete the text.
        return StringBuilderUtils.finish(strBldr, this.schema, ")");
    }
}
