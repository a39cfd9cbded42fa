package unnamed;

import com.urbanairship.push.PushMessage;

public final class NotificationInfo {
    public final String tag;
    public final PushMessage message;
    public final int notificationId;

    public NotificationInfo(PushMessage pushMessage, int notificationId, String tag) {
        this.message = pushMessage;
        this.tag = tag;
        this.notificationId = notificationId;
    }

    @Override
    public final String toString() {
        // Reads message.getAlert() without a null check, so the message must not be null when this is
        // called.
        StringBuilder sb = new StringBuilder("NotificationInfo{alert=");
        sb.append(this.message.getAlert());
        sb.append(", notificationId=");
        sb.append(this.notificationId);
        sb.append(", notificationTag='");
        return StringBuilderUtils.appendAndBuild(sb, this.tag, "'}");
    }
}
