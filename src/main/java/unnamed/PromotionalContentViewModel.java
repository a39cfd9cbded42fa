/*
 * Immutable, serializable display data for a promotional card: an image URL, a title, a body, and
 * a button with its action URL. The constructor passes each of the five arguments, with its name,
 * to Preconditions3.checkParameter before storing it. equals, hashCode and toString all work over
 * the same five fields, so instances built from equal strings compare and hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class PromotionalContentViewModel implements Serializable {
    public final String imageURL;
    public final String title;
    public final String body;
    public final String buttonText;
    public final String buttonActionUrl;

    public PromotionalContentViewModel(String imageURL, String title, String body, String buttonText, String buttonActionUrl) {
        Preconditions3.checkParameter(imageURL, "imageURL");
        Preconditions3.checkParameter(title, "title");
        Preconditions3.checkParameter(body, "body");
        Preconditions3.checkParameter(buttonText, "buttonText");
        Preconditions3.checkParameter(buttonActionUrl, "buttonActionUrl");
        this.imageURL = imageURL;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.buttonActionUrl = buttonActionUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionalContentViewModel)) {
            return false;
        }
        PromotionalContentViewModel promotionalContentViewModel = (PromotionalContentViewModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. A field
        // added here must also be added to hashCode.
        if (!Preconditions3.areEqual(this.imageURL, promotionalContentViewModel.imageURL)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, promotionalContentViewModel.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.body, promotionalContentViewModel.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.buttonText, promotionalContentViewModel.buttonText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.buttonActionUrl, promotionalContentViewModel.buttonActionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of imageURL times 31 is folded with title, body and buttonText in turn through
        // HashCodeHelper.mix, with 31 each time. The hash of buttonActionUrl is then added, and
        // int arithmetic wraps on overflow.
        return this.buttonActionUrl.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.imageURL.hashCode() * 31, 31, this.title), 31, this.body), 31, this.buttonText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromotionalContentViewModel(imageURL=");
        sb.append(this.imageURL);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", buttonActionUrl=");
        // The last field and the closing parenthesis go through StringBuilderUtils.appendClosing,
        // and its result is the text returned.
        return StringBuilderUtils.appendClosing(sb, this.buttonActionUrl, ")");
    }
}
