/*
 * Loads the settings for one notification channel and hands them to a callback. On API 26 and
 * later, an existing system channel is used as-is. Otherwise settings come from the helper's
 * store, falling back to defaults, and a system channel is created from them. Below API 26 only
 * the store and defaults are consulted, because system channels do not exist there.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.os.Build;

public final class NotificationChannelTask implements Runnable {
    public final NotificationChannelManager helper;
    public final String channelId;
    public final ChannelLoadCallback callback;

    public NotificationChannelTask(NotificationChannelManager helper, String channelId, ChannelLoadCallback callback) {
       this.helper = helper;
       this.channelId = channelId;
       this.callback = callback;
    }

    @Override
    public final void run() {
       ChannelSettings settings;
       // Notification channels are only available from API 26, so the system lookup is limited to
       // that branch.
       if (Build.VERSION.SDK_INT >= 26) {
          NotificationChannel channel = this.helper.notificationManager.getNotificationChannel(this.channelId);
          // A channel already registered with the system takes precedence over stored or default
          // settings.
          if (channel != null) {
             settings = new ChannelSettings(channel);
          } else {
             ChannelSettings stored = this.helper.channelStore.get(this.channelId);
             settings = stored != null ? stored : NotificationChannelManager.createDefaultSettings(this.helper, this.channelId);
             // A channel is created only when some settings were found; with null nothing is
             // registered.
             if (settings != null) {
                ChannelApi.prepare();
                NotificationChannel newChannel = ChannelFactory.create(settings.id, 
                   settings.name, 
                   settings.importance);
                newChannel.setBypassDnd(settings.bypassDnd);
                newChannel.setShowBadge(settings.showBadge);
                newChannel.enableLights(settings.enableLights);
                newChannel.enableVibration(settings.enableVibration);
                newChannel.setDescription(settings.description);
                newChannel.setGroup(settings.group);
                newChannel.setLightColor(settings.lightColor);
                newChannel.setVibrationPattern(settings.vibrationPattern);
                newChannel.setLockscreenVisibility(settings.lockscreenVisibility);
                // The sound is paired with the platform's default audio attributes rather than a
                // value from the settings.
                newChannel.setSound(settings.sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                this.helper.notificationManager.createNotificationChannel(newChannel);
             }
          }
       } else {
          ChannelSettings stored = this.helper.channelStore.get(this.channelId);
          settings = stored != null ? stored : NotificationChannelManager.createDefaultSettings(this.helper, this.channelId);
       }

       // Runs on every path and receives whatever was found, including null if both the store and
       // the defaults gave nothing.
       this.callback.onChannelLoaded(settings);
    }
 }
