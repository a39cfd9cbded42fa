/*
 * Serializable row model for one inbox message: id, title, body URL, a display date and the read
 * flag. Equality and hashing cover all five fields.
 */
package unnamed;

import java.io.Serializable;

public final class InboxMessageViewModel implements Serializable {
    public final String bodyUrl;
    public final String date;
    public final String id;
    public final boolean isRead;
    public final String title;

    public InboxMessageViewModel(String id, String title, String bodyUrl, boolean isRead, String date) {
        // id, title and bodyUrl are required; date is not checked here and is stored as given.
        Preconditions3.checkNotNullParameter(id, "id");
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(bodyUrl, "bodyUrl");
        this.id = id;
        this.title = title;
        this.bodyUrl = bodyUrl;
        this.date = date;
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InboxMessageViewModel)) {
            return false;
        }
        // Fields are compared in order: id, title, bodyUrl, date, then isRead. The first mismatch
        // returns false.
        if(!Preconditions3.areEqual(this.id, ((InboxMessageViewModel)other).id)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.title, ((InboxMessageViewModel)other).title)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.bodyUrl, ((InboxMessageViewModel)other).bodyUrl)) {
            return false;
        }
        if(!Preconditions3.areEqual(this.date, ((InboxMessageViewModel)other).date)) {
            return false;
        }
        return this.isRead == ((InboxMessageViewModel)other).isRead;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in title, bodyUrl and date through
        // HashCodeHelper.mix. It adds Boolean.hashCode(isRead) last, so read and unread copies of
        // the same message differ by exactly 6 (1231 versus 1237).
        return Boolean.hashCode(this.isRead) + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.id.hashCode() * 0x1F, 0x1F, this.title), 0x1F, this.bodyUrl), 0x1F, this.date);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InboxMessageViewModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", bodyUrl=");
        builder.append(this.bodyUrl);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", isRead=");
        // The helper appends the read flag and the closing parenthesis to finish the text.
        return HashListHelper.appendBoolAndString(builder, this.isRead, ")");
    }
}

;
