/*
 * Collects wearable display settings for a notification and writes them into its extras. extend
 * turns each WearableAction into a platform Notification.Action: icon, title, intent, copied
 * extras with the generated-replies flag, authentication on API 31 and up, and remote inputs. It
 * then stores only the settings that differ from their defaults in a bundle under
 * android.wearable.EXTENSIONS. clone copies every setting into fresh lists. The nested classes
 * wrap single Notification.Action.Builder calls. ActionApi.fromAction goes the other way,
 * rebuilding a WearableAction from one entry of a parcelable list with API-level checks.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class WearableExtender {
    /**
     * Actions are converted in this order and listed under the actions key; if the list is left
     * empty, that key is omitted.
     */
    public ArrayList<WearableAction> actions = new ArrayList<>();

    public Bitmap background;
    public String bridgeTag;
    public int contentActionIndex;
    public int contentIcon;
    public int contentIconGravity;
    public int customContentHeight;
    public int customSizePreset;
    public String dismissalId;
    public PendingIntent displayIntent;
    /**
     * The default 1 doubles as the skip value in extend, so only other values are written.
     */
    public int flags = 1;
    public int gravity;
    public int hintScreenTimeout;
    public ArrayList<Notification> pages = new ArrayList<>();

    /**
     * Each default here equals the value extend skips, as do the zero and null fields, so an
     * untouched instance produces an empty extension bundle.
     */
    public WearableExtender() {
        // Gravity.END
        contentIconGravity = 8388613;
        // -1 means no content action; extend writes the index only when it differs.
        contentActionIndex = -1;
        customSizePreset = 0;
        // Gravity.BOTTOM
        gravity = 80;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        WearableExtender wearableExtender = new WearableExtender();
        // Fresh lists mean that adding or removing actions or pages on the copy leaves the
        // original alone. The list elements, the Bitmap and the PendingIntent are still shared.
        wearableExtender.actions = new ArrayList<>(actions);
        wearableExtender.flags = flags;
        wearableExtender.displayIntent = displayIntent;
        wearableExtender.pages = new ArrayList<>(pages);
        wearableExtender.background = background;
        wearableExtender.contentIcon = contentIcon;
        wearableExtender.contentIconGravity = contentIconGravity;
        wearableExtender.contentActionIndex = contentActionIndex;
        wearableExtender.customSizePreset = customSizePreset;
        wearableExtender.customContentHeight = customContentHeight;
        wearableExtender.gravity = gravity;
        wearableExtender.hintScreenTimeout = hintScreenTimeout;
        wearableExtender.dismissalId = dismissalId;
        wearableExtender.bridgeTag = bridgeTag;
        return wearableExtender;
    }

    public final NotificationBuilder extend(NotificationBuilder notificationBuilder) {
        Bundle bundle = new Bundle();
        // With no actions, the actions key is absent rather than holding an empty list.
        if (!actions.isEmpty()) {
            ArrayList<Notification.Action> actionList = new ArrayList<>(actions.size());
            for (WearableAction wearableAction : actions) {
                int sdkInt = Build.VERSION.SDK_INT;
                IconCompat iconCompat = wearableAction.getIconCompat();
                Icon icon = null;
                // An action without an IconCompat gives the builder a null Icon.
                if (iconCompat != null) {
                    icon = IconCompat.a.g(iconCompat, null);
                }
                Notification.Action.Builder builder =
                        IconApi.createBuilder(icon, wearableAction.title, wearableAction.actionIntent);
                Bundle extras = wearableAction.extras;
                // A copy of the action's extras receives the generated-replies key, so the
                // WearableAction's own Bundle is not modified.
                Bundle actionExtras =
                        extras != null ? new Bundle(extras) : new Bundle();
                // The flag is set both as a support extra and on the builder; fromAction later
                // treats either one being true as true.
                actionExtras.putBoolean("android.support.allowGeneratedReplies", wearableAction.allowGeneratedReplies);
                AllowGeneratedRepliesApi.setAllowGeneratedReplies(builder, wearableAction.allowGeneratedReplies);
                // Notification.Action.Builder.setAuthenticationRequired exists only from API 31,
                // hence the version check.
                if (sdkInt >= 31) {
                    AuthenticationRequiredApi.setAuthenticationRequired(builder,
                            wearableAction.authenticationRequired);
                }
                ActionApi.addExtras(builder, actionExtras);
                RemoteInputCompat[] remoteInputs = wearableAction.remoteInputs;
                if (remoteInputs != null) {
                    RemoteInput[] platformInputs =
                            new RemoteInput[remoteInputs.length];
                    // Each compat input is converted first, then added to the builder in the
                    // original order.
                    for (int index = 0; index < remoteInputs.length; index++) {
                        platformInputs[index] =
                                RemoteInputCompat.toRemoteInput(remoteInputs[index]);
                    }
                    for (RemoteInput remoteInput : platformInputs) {
                        ActionApi.addRemoteInput(builder, remoteInput);
                    }
                }
                actionList.add(ActionApi.build(builder));
            }
            // Actions are stored as a parcelable list, so their order matches the actions field.
            bundle.putParcelableArrayList("actions", actionList);
        }
        int flagsValue = flags;
        // From here on, each setting is written only when it differs from its default. For
        // example, gravity 80 is omitted while 48 is written, and flags 1 is omitted.
        if (flagsValue != 1) {
            bundle.putInt("flags", flagsValue);
        }
        PendingIntent pendingIntent = displayIntent;
        if (pendingIntent != null) {
            bundle.putParcelable("displayIntent", pendingIntent);
        }
        if (!pages.isEmpty()) {
            ArrayList<Notification> pageList = pages;
            // Pages go in as a Notification array, not a list.
            bundle.putParcelableArray("pages",
                    pageList.toArray(new Notification[pageList.size()]));
        }
        Bitmap bitmap = background;
        if (bitmap != null) {
            bundle.putParcelable("background", bitmap);
        }
        int iconValue = contentIcon;
        if (iconValue != 0) {
            bundle.putInt("contentIcon", iconValue);
        }
        int iconGravityValue = contentIconGravity;
        // This compares against the constructor default, so the default icon gravity is never
        // written.
        if (iconGravityValue != 8388613) {
            bundle.putInt("contentIconGravity", iconGravityValue);
        }
        int actionIndexValue = contentActionIndex;
        if (actionIndexValue != -1) {
            bundle.putInt("contentActionIndex", actionIndexValue);
        }
        int sizePresetValue = customSizePreset;
        if (sizePresetValue != 0) {
            bundle.putInt("customSizePreset", sizePresetValue);
        }
        int contentHeightValue = customContentHeight;
        if (contentHeightValue != 0) {
            bundle.putInt("customContentHeight", contentHeightValue);
        }
        int gravityValue = gravity;
        if (gravityValue != 80) {
            bundle.putInt("gravity", gravityValue);
        }
        int timeoutValue = hintScreenTimeout;
        if (timeoutValue != 0) {
            bundle.putInt("hintScreenTimeout", timeoutValue);
        }
        String dismissal = dismissalId;
        if (dismissal != null) {
            bundle.putString("dismissalId", dismissal);
        }
        String tag = bridgeTag;
        if (tag != null) {
            bundle.putString("bridgeTag", tag);
        }
        // Creates the extras bundle if it is absent. putBundle replaces any earlier extension
        // bundle, so calling extend twice keeps only the last settings.
        if (notificationBuilder.extras == null) {
            notificationBuilder.extras = new Bundle();
        }
        notificationBuilder.extras.putBundle("android.wearable.EXTENSIONS", bundle);
        // Returns the same builder so that calls can be chained.
        return notificationBuilder;
    }

    /**
     * Thin wrappers, each making one Notification.Action.Builder call and returning its result.
     */
    public static final class ActionApi {
        public static Notification.Action.Builder addExtras(Notification.Action.Builder builder,
                                                            Bundle bundle) {
            return builder.addExtras(bundle);
        }

        public static Notification.Action.Builder addRemoteInput(Notification.Action.Builder builder,
                                                                 RemoteInput remoteInput) {
            return builder.addRemoteInput(remoteInput);
        }

        public static Notification.Action build(
                Notification.Action.Builder builder) {
            return builder.build();
        }

        public static Notification.Action.Builder createBuilder(int icon,
                                                                CharSequence charSequence, PendingIntent pendingIntent) {
            return new Notification.Action.Builder(icon, charSequence, pendingIntent);
        }

        /**
         * Reads entry i of the list as a Notification.Action, so any other Parcelable there fails
         * the cast with ClassCastException.
         */
        public static WearableAction fromAction(ArrayList<Parcelable> list, int i) {
            RemoteInputCompat[] remoteInputs;
            int sdkInt = Build.VERSION.SDK_INT;
            Notification.Action action = (Notification.Action) list.get(i);

            IconCompat iconCompat = null;
            RemoteInput[] platformInputs = NotificationActionHelper.getRemoteInputs(action);
            // When there are no platform inputs, the result is a null array rather than an empty
            // one.
            if (platformInputs == null) {
                remoteInputs = null;
            } else {
                remoteInputs = new RemoteInputCompat[platformInputs.length];
                for (int index = 0; index < platformInputs.length; index++) {
                    RemoteInput remoteInput = platformInputs[index];
                    String resultKey = NotificationActionHelper.getResultKey(remoteInput);
                    CharSequence label = NotificationActionHelper.getLabel(remoteInput);
                    CharSequence[] choices = NotificationActionHelper.getChoices(remoteInput);
                    boolean allowFreeFormInput = NotificationActionHelper.getAllowFreeFormInput(remoteInput);
                    // Below API 29 the edit-choices value falls back to 0. Each input is rebuilt
                    // from its key, label, choices, free-form flag and extras.
                    int editChoices = sdkInt >= 29 ? NotificationActionApi29.getEditChoicesBeforeSending(remoteInput) : 0;
                    Bundle inputExtras = NotificationActionHelper.getRemoteInputExtras(remoteInput);
                    remoteInputs[index] = new RemoteInputCompat(resultKey, label, choices, allowFreeFormInput, editChoices, inputExtras);
                }
            }
            // True when either the support extra or the platform flag is true, matching the two
            // places where extend writes it.
            boolean allowGeneratedReplies = NotificationActionHelper.getActionExtras(action).getBoolean("android.support.allowGeneratedReplies")
                    || NotificationActionApi24.getAllowGeneratedReplies(action);
            // A missing key defaults to true, so actions built without it are treated as showing a
            // user interface.
            boolean showsUserInterface = NotificationActionHelper.getActionExtras(action).getBoolean("android.support.action.showsUserInterface", true);
            // Uses the platform value on API 28 and up, otherwise the support extra with default
            // 0.
            int semanticActionOf = sdkInt >= 28 ? NotificationActionApi28.semanticActionOf(action)
                    : NotificationActionHelper.getActionExtras(action).getInt("android.support.action.semanticAction", 0);
            boolean contextual = sdkInt >= 29 ? NotificationActionApi29.isContextual(action) : false;
            // Flags that have no platform getter on older releases default to false: contextual
            // below API 29, authentication below API 31.
            boolean authenticationRequired = sdkInt >= 31 ? NotificationActionApi31.isAuthenticationRequired(action) : false;
            // With no platform Icon but a nonzero int icon id, the action takes the early return
            // that uses that id.
            if (NotificationActionApi23.getIcon(action) == null && action.icon != 0) {
                CharSequence title = action.title;
                PendingIntent pendingIntent = action.actionIntent;
                Bundle actionExtras = NotificationActionHelper.getActionExtras(action);
                return new WearableAction(
                        action.icon != 0 ? IconCompat.b(null, "", action.icon) : null,
                        title, pendingIntent, actionExtras, remoteInputs, null, allowGeneratedReplies,
                        semanticActionOf, showsUserInterface, contextual, authenticationRequired);
            }
            // When a platform Icon exists, iconCompat is set from it unless the condition on
            // platformIcon below holds; in that case it stays null.
            if (NotificationActionApi23.getIcon(action) != null) {
                Icon platformIcon = NotificationActionApi23.getIcon(action);
                PorterDuff.Mode mode = IconCompat.k;
                if (!(IconCompat.a.d(platformIcon) == 2 && IconCompat.a.b(platformIcon) == 0)) {
                    iconCompat = IconCompat.a.a(platformIcon);
                }
            }
            CharSequence title2 = action.title;
            PendingIntent pendingIntent2 = action.actionIntent;
            Bundle actionExtras2 = NotificationActionHelper.getActionExtras(action);
            // Without any icon source, iconCompat stays null and the action is built from the
            // remaining fields.
            return new WearableAction(iconCompat, title2, pendingIntent2, actionExtras2,
                    remoteInputs, null, allowGeneratedReplies, semanticActionOf, showsUserInterface, contextual,
                    authenticationRequired);
        }
    }

    public static final class AllowGeneratedRepliesApi {
        public static Notification.Action.Builder setAllowGeneratedReplies(
                Notification.Action.Builder builder, boolean allow) {
            return builder.setAllowGeneratedReplies(allow);
        }
    }

    /**
     * Called from extend only behind the API 31 check.
     */
    public static final class AuthenticationRequiredApi {
        public static Notification.Action.Builder setAuthenticationRequired(
                Notification.Action.Builder builder, boolean required) {
            return builder.setAuthenticationRequired(required);
        }
    }

    /**
     * Builds from a platform Icon, which is null when the action has no IconCompat.
     */
    public static final class IconApi {
        public static Notification.Action.Builder createBuilder(
                Icon icon,
                CharSequence charSequence, PendingIntent pendingIntent) {
            return new Notification.Action.Builder(icon, charSequence, pendingIntent);
        }
    }
}
