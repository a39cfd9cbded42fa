/*
 * Holds one inbox message with its fixed id, title, body URL, send time and extras, plus two flags
 * that change: unread, which starts true, and deleted, which starts false.
 */
package unnamed;

import java.util.Map;

/** A message of the message centre's inbox. */
public final class StoredMessage {
    public final String messageId;
    public final String title;
    public final String bodyUrl;
    public final long sentDate;
    public final Map extras;
    public boolean unread = true;
    public boolean deleted;

    public StoredMessage(String messageId, String title, String bodyUrl, long sentDate, Map extras) {
        this.messageId = messageId;
        this.title = title;
        this.bodyUrl = bodyUrl;
        this.sentDate = sentDate;
        this.extras = extras;
    }
}
