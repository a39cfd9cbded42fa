/*
 * Wraps NotificationChannel calls in static methods grouped by the platform level that introduced
 * them: creation and basic settings from API 26, bubbles from API 29, and conversation links from
 * API 30. Each method makes one direct call with no version check of its own, so callers must test
 * Build.VERSION.SDK_INT before choosing a group. Keeping each level's calls in its own nested
 * class keeps references to newer methods out of classes loaded on older devices.
 */
package unnamed;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

public final class NotificationChannelCompat {
    /**
     * Requires API 26 or later; each getter returns what the channel reports and each setter
     * mutates the passed channel in place.
     */
    public static final class Api26Impl {
        /**
         * Importance goes straight to the platform constructor, so it must be one of the
         * NotificationManager importance constants.
         */
        public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
            return new NotificationChannel(id, name, importance);
        }

        public static boolean canBypassDnd(NotificationChannel channel) {
            return channel.canBypassDnd();
        }

        public static boolean canShowBadge(NotificationChannel channel) {
            return channel.canShowBadge();
        }

        public static void enableLights(NotificationChannel channel, boolean lights) {
            channel.enableLights(lights);
        }

        public static void enableVibration(NotificationChannel channel, boolean vibration) {
            channel.enableVibration(vibration);
        }

        public static AudioAttributes getAudioAttributes(NotificationChannel channel) {
            return channel.getAudioAttributes();
        }

        public static String getDescription(NotificationChannel channel) {
            return channel.getDescription();
        }

        public static String getGroup(NotificationChannel channel) {
            return channel.getGroup();
        }

        public static String getId(NotificationChannel channel) {
            return channel.getId();
        }

        public static int getImportance(NotificationChannel channel) {
            return channel.getImportance();
        }

        public static int getLightColor(NotificationChannel channel) {
            return channel.getLightColor();
        }

        public static int getLockscreenVisibility(NotificationChannel channel) {
            return channel.getLockscreenVisibility();
        }

        public static CharSequence getName(NotificationChannel channel) {
            return channel.getName();
        }

        public static Uri getSound(NotificationChannel channel) {
            return channel.getSound();
        }

        public static long[] getVibrationPattern(NotificationChannel channel) {
            return channel.getVibrationPattern();
        }

        public static void setDescription(NotificationChannel channel, String description) {
            channel.setDescription(description);
        }

        public static void setGroup(NotificationChannel channel, String group) {
            channel.setGroup(group);
        }

        public static void setLightColor(NotificationChannel channel, int lightColor) {
            channel.setLightColor(lightColor);
        }

        public static void setShowBadge(NotificationChannel channel, boolean showBadge) {
            channel.setShowBadge(showBadge);
        }

        /**
         * Sound and audio attributes are set in one call because the platform setter takes both
         * together.
         */
        public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
            channel.setSound(sound, audioAttributes);
        }

        public static void setVibrationPattern(NotificationChannel channel, long[] vibrationPattern) {
            channel.setVibrationPattern(vibrationPattern);
        }

        public static boolean shouldShowLights(NotificationChannel channel) {
            return channel.shouldShowLights();
        }

        public static boolean shouldVibrate(NotificationChannel channel) {
            return channel.shouldVibrate();
        }
    }

    /**
     * Requires API 29 or later; canBubble reports whether the channel allows bubbles.
     */
    public static final class Api29Impl {
        public static boolean canBubble(NotificationChannel channel) {
            return channel.canBubble();
        }
    }

    /**
     * Requires API 30 or later.
     */
    public static final class Api30Impl {
        public static String getConversationId(NotificationChannel channel) {
            return channel.getConversationId();
        }

        public static String getParentChannelId(NotificationChannel channel) {
            return channel.getParentChannelId();
        }

        public static boolean isImportantConversation(NotificationChannel channel) {
            return channel.isImportantConversation();
        }

        /**
         * The parent channel id comes before the conversation id, matching the platform method's
         * order, so swapping them links the wrong ids.
         */
        public static void setConversationId(NotificationChannel channel, String parentChannelId, String conversationId) {
            channel.setConversationId(parentChannelId, conversationId);
        }
    }
}
