/*
 * Push notification provider with three steps. buildMessage turns a PushMessage into arguments
 * with its tag and a new id. createNotification builds a styled notification from those arguments.
 * onDisplayed is called once the notification is shown. createNotification uses a channel-aware
 * builder on Android O and later and a plain builder below it. If styling throws
 * Resources.NotFoundException, it falls back to an unstyled notification rather than failing.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.shell.sitibv.motorist.america.R;
import com.urbanairship.push.PushMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to create notifications
 */
public final class PushNotificationFactory implements PushNotificationProvider {
    public PushNotificationFactory() {
    }

    /**
     * Builds the notification arguments for a push message, with its tag and a new id
     * @return PushNotificationArguments
     */
    @Override
    public final PushNotificationArguments buildMessage(Context context, PushMessage pushMessage) {
        int id;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pushMessage, "pushMessage");

        PushNotificationArguments.Builder builder = new PushNotificationArguments.Builder(pushMessage);
        String tag;
        tag = pushMessage.b.get("com.urbanairship.notification_tag");
        // Each call takes a new id from NotificationIdGenerator, so two messages with the same tag
        // still get different ids.
        id = NotificationIdGenerator.next();
        builder.tag = tag;
        builder.id = id;
        return new PushNotificationArguments(builder);
    }

    /**
     * Create a notification given the push notification arguments
     * @return NotificationHolder
     */
    @Override
    public final NotificationHolder createNotification(Context context, PushNotificationArguments arguments) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arguments, "pushMessage");
        NotificationHolder holder;
        String channelId = arguments.channelId;
        // Notification channels exist only from API 26, so only there is the builder tied to
        // arguments.channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Notification.Builder builder = NotificationHelper.createNotificationBuilder(context, channelId);
                this.applyStyle(builder, context, arguments);
                Notification notification = builder.build();
                holder = new NotificationHolder(notification, 0);
            } catch (Resources.NotFoundException e) {
                Notification.Builder builder = NotificationHelper.createNotificationBuilder(context, channelId);
                Notification notification = builder.build();
                holder = new NotificationHolder(notification, 0);
            }
        } else {
            try {
                // Below API 26 the channel id plays no part.
                Notification.Builder builder = new Notification.Builder(context);
                this.applyStyle(builder, context, arguments);
                Notification notification = builder.build();
                holder = new NotificationHolder(notification, 0);
            } catch (Resources.NotFoundException e) {
                Notification.Builder builder = new Notification.Builder(context);
                Notification notification = builder.build();
                holder = new NotificationHolder(notification, 0);
            }
        }
        return holder;
    }

    /**
     * Triggered when a notification is shown
     */
    @Override
    public final void onDisplayed(Context context, Notification notification, PushNotificationArguments arguments) {
        // Only checks that its arguments are non-null; nothing else happens on display.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
    }

    /**
     * Applies the needed style on the notification builder
     */
    public final void applyStyle(Notification.Builder builder, Context context, PushNotificationArguments arguments) {
        // getColor throws Resources.NotFoundException for a missing color, which
        // createNotification catches.
        builder.setSmallIcon(R.drawable.prod_pecten_shape);
        builder.setColor(context.getColor(R.color.black));
        // The alert text goes into the collapsed content line and into BigTextStyle, so the
        // expanded view shows it in full.
        builder.setContentText(arguments.message.getAlert());
        builder.setStyle(new Notification.BigTextStyle().bigText(arguments.message.getAlert()));
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
    }
}
