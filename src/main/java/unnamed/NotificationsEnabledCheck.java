/*
 * Reports whether push notifications can reach the user. Both the stored user opt-in and the
 * system notification setting must be on.
 */
package unnamed;

import com.urbanairship.push.PushManager;

public final class NotificationsEnabledCheck implements ResultSupplier {
   public final PushManager pushManager;

   public NotificationsEnabledCheck(PushManager pushManager) {
      this.pushManager = pushManager;
   }

   @Override
   public final Boolean invoke() {
      PushManager manager = this.pushManager;
      // A missing stored flag counts as false because false is passed as the default.
      boolean userEnabled = manager.l.b("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false);
      boolean result = true;
      boolean enabled = userEnabled;
      // The system check runs only when the user flag is true; for example, user flag true and
      // system off gives false, and user flag false gives false without asking the system.
      if (userEnabled) {
         enabled = userEnabled;
         if (!((com.urbanairship.push.a)manager.q).a.areNotificationsEnabled()) {
            enabled = false;
         }
      }

      if (!enabled) {
         result = false;
      }

      return result;
   }
}
