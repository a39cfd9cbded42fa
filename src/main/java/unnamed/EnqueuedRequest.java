/*
 * Immutable request record holding a URI, channel and contact ids, a trigger context, a locale and
 * a notification opt-in flag. It also holds an app version taken from UAirship at construction and
 * a fixed SDK version string. equals and hashCode cover all eight fields, so two requests built
 * from the same arguments under the same app version compare equal. toString prints the fields
 * under the label DeferredRequest.
 */
package unnamed;

import android.net.Uri;

import com.urbanairship.UAirship;

import java.util.Locale;

public final class EnqueuedRequest {
    public final Uri uri;
    public final String channelId;
    public final String contactId;
    public final DeferredTriggerContext triggerContext;
    public final Locale locale;
    public final boolean notificationOptIn;
    public final String appVersion;
    public final String sdkVersion;

    public EnqueuedRequest(Uri uri, String channelId, String contactId, DeferredTriggerContext triggerContext, Locale locale, boolean notificationOptIn) {
        // The app version is derived before the argument checks, so the UAirship call runs even
        // when uri or channelId turns out to be null.
        String appVersion = String.valueOf(UAirship.a());
        Preconditions3.checkNotNullParameter(uri, "uri");
        // Only uri and channelId are required. contactId, triggerContext and locale are not
        // checked here.
        Preconditions3.checkNotNullParameter(channelId, "channelID");
        Preconditions3.checkNotNullParameter(appVersion, "appVersion");
        this.uri = uri;
        this.channelId = channelId;
        this.contactId = contactId;
        this.triggerContext = triggerContext;
        this.locale = locale;
        this.notificationOptIn = notificationOptIn;
        this.appVersion = appVersion;
        // The SDK version is the same for every instance, so it never tells two requests apart in
        // equals.
        this.sdkVersion = "17.8.0";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnqueuedRequest)) {
            return false;
        }
        EnqueuedRequest that = (EnqueuedRequest) other;
        if (!Preconditions3.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.channelId, that.channelId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.contactId, that.contactId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.triggerContext, that.triggerContext)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.locale, that.locale)) {
            return false;
        }
        if (this.notificationOptIn != that.notificationOptIn) {
            return false;
        }
        if (!Preconditions3.areEqual(this.appVersion, that.appVersion)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.sdkVersion, that.sdkVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCodeHelper.mix(this.uri.hashCode() * 31, 31, this.channelId);
        String str = this.contactId;
        // A null contactId or triggerContext adds 0 before the next multiply by 31, matching the
        // null-safe comparison in equals.
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        DeferredTriggerContext deferredTriggerContext = this.triggerContext;
        int i = (hashCode + (deferredTriggerContext != null ? deferredTriggerContext.hashCode() : 0)) * 31;
        int withLocale = (this.locale.hashCode() + i) * 31;
        // The opt-in flag adds 1 when true and 0 when false before the app version is mixed in.
        int withAppVersion = HashCodeHelper.mix((withLocale + (this.notificationOptIn ? 1 : 0)) * 31, 31, this.appVersion);
        return this.sdkVersion.hashCode() + withAppVersion;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeferredRequest(uri=");
        sb.append(this.uri);
        sb.append(", channelID=");
        sb.append(this.channelId);
        sb.append(", contactID=");
        sb.append(this.contactId);
        sb.append(", triggerContext=");
        sb.append(this.triggerContext);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", notificationOptIn=");
        sb.append(this.notificationOptIn);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", sdkVersion=");
        return StringBuilderUtils.appendWithSuffix(sb, this.sdkVersion, ')');
    }
}
