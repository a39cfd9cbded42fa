/*
 * Base type for notification permission events; None is a shared singleton carrying no data.
 */
package com.telnono.fireblade.presentation.notificationPermission;

/**
 * Notification Permission Events
 */
public abstract class PermissionEvent {
    public static final class None extends PermissionEvent {

        public static final None INSTANCE = new None();

    }
}
