/*
 * Builds the action buttons of a push notification from a stored list of actions. For each action
 * it picks a title and a description. It packs the push bundle, notification id and tag, button
 * id, that button's slice of an optional JSON payload and a foreground flag into an intent. It
 * wraps that intent in an immutable PendingIntent aimed at the proxy activity or receiver, then
 * adds the built button, with its icon and extras, to the returned list.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.core.graphics.drawable.IconCompat;

import com.urbanairship.UALog;
import com.urbanairship.push.NotificationProxyActivity;
import com.urbanairship.push.NotificationProxyReceiver;

import java.util.ArrayList;
import java.util.UUID;

public final class NotificationActionBuilder {

    public final ArrayList notificationActions;

    public NotificationActionBuilder(ArrayList actions) {
        // Copies the given list, so later changes to the caller's list do not change the buttons
        // built here.
        this.notificationActions = new ArrayList<>(actions);
    }

    /**
     * Returns one button per stored action, in list order; a missing or unparsable actionPayload
     * only leaves each button's payload extra null.
     */
    public final ArrayList createActionButtons(Context context, PushNotificationData notificationInfo, String actionPayload) {
        ArrayList buttons = new ArrayList<>();
        JsonMapping parsedPayload = null;

        if (!Strings.isEmpty(actionPayload)) {
            try {
                // A parse error is logged and then ignored, so parsedPayload stays null and no
                // button gets a payload.
                parsedPayload = JsonParsing.parseString(actionPayload).optMap();
            } catch (JsonParseError e) {
                UALog.e(e, "Failed to parse notification actions payload: %s", actionPayload);
            }
        }

        // Iterates over a fresh copy of the list, casting each element to NotificationAction.
        for (NotificationAction action : new ArrayList<NotificationAction>(notificationActions)) {
            String parsedActionPayload = null;
            if (parsedPayload != null) {
                // Each button gets only the JSON value stored under its own action id, turned into
                // a string.
                parsedActionPayload = parsedPayload.opt(action.id).toString();
            }

            String title = action.label;
            // Title order: the label text, else the string resource when labelId is non-zero, else
            // an empty string; for example, a null label with labelId 0 gives "".
            if (title == null && action.labelId != 0) {
                title = context.getString(action.labelId);
            }

            if (title == null) {
                title = "";
            }

            // The description replaces the title as the content description only when it is set.
            String contentDescription = title;
            if (action.description != null) {
                contentDescription = action.description;
            }

            // Pending Intent
            Intent intent = new Intent("com.urbanairship.push.ACTION_NOTIFICATION_RESPONSE")
                    .addCategory(UUID.randomUUID().toString())
                    .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", notificationInfo.message.getPushBundle())
                    .putExtra("com.urbanairship.push.NOTIFICATION_ID", notificationInfo.notificationId)
                    .putExtra("com.urbanairship.push.NOTIFICATION_TAG", notificationInfo.notificationTag)
                    .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID", action.id)
                    .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ACTIONS_PAYLOAD", parsedActionPayload)
                    .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_FOREGROUND", action.showsUserInterface)
                    .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_ACTION_BUTTON_DESCRIPTION", contentDescription);

            // The intent above carries a random UUID category, so it differs from every other
            // button's intent; the PendingIntents, which all use request code 0, are therefore not
            // merged, and each keeps its own extras.
            PendingIntent pendingIntent;
            // Actions that show UI start NotificationProxyActivity; the others are broadcast to
            // NotificationProxyReceiver.
            if (action.showsUserInterface) {
                intent.setClass(context, NotificationProxyActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                intent.setClass(context, NotificationProxyReceiver.class);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }

            // Action Button
            Spanned parsedTitle = HtmlUtils.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
            IconCompat icon = null;
            // No icon is set when iconId is 0.
            if (action.iconId != 0) {
                icon = IconCompat.createWithResource(null, "", action.iconId);
            }

            // The builder starts from a fresh Bundle, and the action extras, when present, are
            // added into it.
            ActionCompat.Builder actionBuilder = new ActionCompat.Builder(icon, parsedTitle, pendingIntent, new Bundle());
            if (action.extras != null) {
                actionBuilder.extras.putAll(action.extras);
            }

            buttons.add(actionBuilder.build());
        }
        return buttons;
    }

    public NotificationActionBuilder() {
        throw null;
    }

    public static final class Builder
    {
        public final ArrayList actions = new ArrayList<>();
    }
}
