/*
 * Builds a second notification from the JSON string in the push message's
 * "com.urbanairship.public_notification" extra and stores it in the given builder. The message's b
 * value goes to the new builder's constructor. Set smallIcon, largeIcon and notificationNumber
 * before calling buildPublicNotification. When the extra makes ty.f true or fails to parse as
 * JSON, the builder comes back unchanged.
 */
package unnamed;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.urbanairship.UALog;

@Instrumented
public final class PublicNotificationBuilder {
    public final Context context;
    /**
     * 0 means no large icon, which skips the bitmap decode.
     */
    public int largeIcon;
    public int notificationNumber;
    public final LQ0 pushMessage;
    public int smallIcon;

    public PublicNotificationBuilder(Context context, LQ0 pushMessage) {
        this.context = context;
        this.pushMessage = pushMessage;
        // Defaults to the application's icon until a caller changes it.
        this.smallIcon = context.getApplicationInfo().icon;
    }

    public final qR0 buildPublicNotification(qR0 builder) {
        Context context = this.context;
        LQ0 pushMessage = this.pushMessage;
        if (ty.f((String) pushMessage.d.b.get("com.urbanairship.public_notification"))) {
            return builder;
        }
        try {
            zx0 json = Sx0.s((String) pushMessage.d.b.get("com.urbanairship.public_notification")).q();
            qR0 publicBuilder = new qR0(context, pushMessage.b);
            // A missing title or alert becomes an empty string through the m("") default.
            publicBuilder.e = qR0.c(json.f("title").m(""));
            publicBuilder.f = qR0.c(json.f("alert").m(""));
            publicBuilder.q = this.notificationNumber;
            publicBuilder.d(true);
            publicBuilder.v.icon = this.smallIcon;
            if (this.largeIcon != 0) {
                publicBuilder.f(BitmapFactoryInstrumentation.decodeResource(context.getResources(), this.largeIcon));
            }
            // The summary is set only when the key exists, so an absent key leaves the field
            // untouched.
            if (json.a.containsKey("summary")) {
                publicBuilder.m = qR0.c(json.f("summary").m(""));
            }
            // The built notification goes into the original builder's s field, and that same
            // builder is returned.
            builder.s = publicBuilder.a();
            return builder;
        } catch (wx0 e) {
            UALog.e(e, "Failed to parse public notification.", new Object[0]);
            return builder;
        }
    }
}
