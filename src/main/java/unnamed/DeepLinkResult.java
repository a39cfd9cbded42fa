package unnamed;

import java.io.Serializable;

/**
 * A resolved deep link (DeepLinkResolver): the activity to open, its payload (an id, a code or the
 * whole web link), the link type (4 app link, 8 sso link, 12 web link) and whether it is an sso or
 * an EV link. It travels inside screen extras.
 */
public final class DeepLinkResult implements Serializable {
    public final String activityName;
    public final String payload;
    public final int type;
    public final boolean isSsoLink;
    public final boolean isEvLink;

    public DeepLinkResult(String activityName, String payload, int type, boolean isSsoLink, boolean isEvLink) {
        Preconditions3.checkNotNullParameter(activityName, "activityName");
        this.activityName = activityName;
        this.payload = payload;
        this.type = type;
        this.isSsoLink = isSsoLink;
        this.isEvLink = isEvLink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLinkResult)) {
            return false;
        }
        DeepLinkResult that = (DeepLinkResult) other;
        return this.activityName.equals(that.activityName) && Preconditions3.areEqual(this.payload, that.payload)
                && this.type == that.type && this.isSsoLink == that.isSsoLink && this.isEvLink == that.isEvLink;
    }

    @Override
    public int hashCode() {
        int result = this.activityName.hashCode() * 31;
        result = (result + (this.payload == null ? 0 : this.payload.hashCode())) * 31;
        result = (result + this.type) * 31;
        result = (result + (this.isSsoLink ? 1 : 0)) * 31;
        return result + (this.isEvLink ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DeepLinkResult(activityName=" + this.activityName + ", payload=" + this.payload + ", type=" + this.type
                + ", isSsoLink=" + this.isSsoLink + ", isEvLink=" + this.isEvLink + ")";
    }
}
