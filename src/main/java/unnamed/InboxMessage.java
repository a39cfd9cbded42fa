/*
 * Immutable value type for one inbox message. The constructor rejects a null id, title, body URL
 * or type. equals, hashCode and toString all cover the same six fields, so two messages with equal
 * fields are interchangeable as map keys or in sets.
 */
package unnamed;

import com.telnono.fireblade.domain.model.inbox.InboxMessageType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InboxMessage {
   public final String bodyUrl;
   /**
    * The date may be null; hashCode treats a null date as zero.
    */
   public final Date date;
   public final String id;
   public final boolean isRead;
   public final String title;
   public final InboxMessageType type;


   public InboxMessage(String id, String title, String bodyUrl, Date date, boolean isRead, InboxMessageType type) {
      super();
      // Only date is left unchecked, so it is the only field that may be null.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(bodyUrl, "bodyUrl");
      Intrinsics.checkNotNullParameter(type, "type");
      this.id = id;
      this.title = title;
      this.bodyUrl = bodyUrl;
      this.date = date;
      this.isRead = isRead;
      this.type = type;
   }

   @Override
   public final boolean equals(Object object) {
      // Same reference is equal; a non-InboxMessage, including null, is not.
      if (this == object) {
         return true;
      } else if (!(object instanceof InboxMessage)) {
         return false;
      } else {
         InboxMessage other = (InboxMessage)object;
         // areEqual is null-safe, which matters for date; fields are compared in declaration order
         // and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyUrl, other.bodyUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
         } else if (this.isRead != other.isRead) {
            return false;
         } else {
            // type is compared by identity, as enum constants are.
            return this.type == other.type;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds id, title and bodyUrl, then date, isRead and type, using multiplier 31 at each step,
      // which keeps hashCode consistent with equals.
      int hash = HashCodeHelper.mix(HashCodeHelper.mix(this.id.hashCode() * 31, 31, this.title), 31, this.bodyUrl);
      return this.type.hashCode() + ViewUtils.hashAndMultiply(((this.date == null ? 0 : this.date.hashCode()) + hash) * 31, 31, this.isRead);
   }

   @Override
   public final String toString() {
      // Gives "InboxMessage(id=…, title=…, bodyUrl=…, date=…, isRead=…, type=…)", and a null date
      // prints as "null".
      StringBuilder builder = new StringBuilder("InboxMessage(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", bodyUrl=");
      builder.append(this.bodyUrl);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }
}
