/*
 * Value holder for four push-notification flags, with hand-written equality, hashing and string
 * form that compare and print all four flags.
 */
package unnamed

import java.util.Objects

class PushNotificationStatus(
    val isUserNotificationsEnabled: Boolean,
    val isPushPermissionGranted: Boolean,
    val isPushPrivacyFeatureEnabled: Boolean,
    val isPushTokenRegistered: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check also rejects null, because other?.javaClass is then null and never
        // equals this class.
        if (javaClass != other?.javaClass) return false
        other as PushNotificationStatus
        if (isUserNotificationsEnabled != other.isUserNotificationsEnabled) return false
        if (isPushPermissionGranted != other.isPushPermissionGranted) return false
        if (isPushPrivacyFeatureEnabled != other.isPushPrivacyFeatureEnabled) return false
        return isPushTokenRegistered == other.isPushTokenRegistered
    }

    /**
     * Hashes the same four flags that equals compares, so equal statuses always give equal hashes;
     * Objects.hash boxes the booleans into a varargs array.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            isUserNotificationsEnabled,
            isPushPermissionGranted,
            isPushPrivacyFeatureEnabled,
            isPushTokenRegistered
        )
    }

    override fun toString(): String {
        return "PushNotificationStatus(isUserNotificationsEnabled=$isUserNotificationsEnabled" +
            ", isPushPermissionGranted=$isPushPermissionGranted" +
            ", isPushPrivacyFeatureEnabled=$isPushPrivacyFeatureEnabled" +
            ", isPushTokenRegistered=$isPushTokenRegistered)"
    }
}
