package com.telnono.fireblade.presentation.utils

/**
 * The types of local notifications.
 */
enum class LocalNotificationType {
    /**
     * Only one notification type exists so far.
     */
    VOC
}
