/*
 * An immutable value holding a web view screen's title and url, plus a title color and a
 * navigation icon. The constructor always sets those two to the same enum constants. equals,
 * hashCode and toString use all four fields, so in practice equality comes down to title and url.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class LoyaltyGameWebViewState {
    public final ShellTopBar.NavigationOption icon;
    public final String title;
    public final ShellTextView.TextViewColor titleColor;
    public final String url;

    public LoyaltyGameWebViewState(String title, String url) {
        // Both constants are chosen here rather than passed in, so the null checks on them below
        // cannot fail; only title and url come from the caller.
        ShellTextView.TextViewColor textViewColor = ShellTextView.TextViewColor.AIRMILES_BLACK;
        ShellTopBar.NavigationOption navigationOption = ShellTopBar.NavigationOption.CLOSE;
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(url, "url");
        Preconditions3.checkNotNullParameter(textViewColor, "titleColor");
        Preconditions3.checkNotNullParameter(navigationOption, "icon");
        this.title = title;
        this.url = url;
        this.titleColor = textViewColor;
        this.icon = navigationOption;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyGameWebViewState)) {
            return false;
        }
        LoyaltyGameWebViewState loyaltyGameWebViewState = (LoyaltyGameWebViewState) obj;
        if (!Preconditions3.areEqual(this.title, loyaltyGameWebViewState.title) || !Preconditions3.areEqual(this.url, loyaltyGameWebViewState.url)) {
            return false;
        }
        // The enum fields are compared by identity, which is enough because each enum constant has
        // a single instance.
        if (this.titleColor == loyaltyGameWebViewState.titleColor) {
            return this.icon == loyaltyGameWebViewState.icon;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.icon.hashCode() + StringFormatter.combine(this.titleColor, HashCodeHelper.mix(this.title.hashCode() * 31, 31, this.url), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LoyaltyGameWebViewUiState(title=" + this.title + ", url=" + this.url + ", titleColor=" + this.titleColor + ", icon=" + this.icon + ")";
    }
}
