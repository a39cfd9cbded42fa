package com.telnono.fireblade.presentation.notificationPermission.model

import java.io.Serializable

/**
 * Identifies the different flows that Android Permission needs to be visualized or not.
 */
enum class NotificationPermissionFlows : Serializable {
    /**
     * Serializable so a flow can be carried in Intent extras or Bundles.
     */
    EV_IS_HERE,
    EV_HOME,
    HOME,
}
