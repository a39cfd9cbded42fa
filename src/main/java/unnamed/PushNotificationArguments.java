package unnamed;

import com.urbanairship.push.PushMessage;

/**
 * The push a notification is made for, with its id, tag and channel.
 */
public final class PushNotificationArguments {
    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    public final PushMessage message;
    public final int id;
    public final String tag;
    public final String channelId;

    public PushNotificationArguments(Builder builder) {
        this.message = builder.message;
        this.id = builder.id;
        this.tag = builder.tag;
        this.channelId = builder.channelId;
    }

    public static final class Builder {
        public final PushMessage message;
        public int id;
        public String tag;
        // The push may name its channel; otherwise the default one is used.
        public String channelId;

        public Builder(PushMessage message) {
            this.message = message;
            String channel = message.b.get("com.urbanairship.notification_channel");
            this.channelId = channel == null ? DEFAULT_CHANNEL : channel;
        }
    }
}
