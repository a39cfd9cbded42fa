/*
 * Two subscriber kinds, Channel and Contact, each hold optional lists of tags, attributes and
 * subscriptions, with value-style equals, hashCode and toString. Both keep the lists exactly as
 * passed and accept null throughout. They differ only in the element type of subscriptions and in
 * the name toString prints.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; Channel and Contact extend it.
 */
public abstract class Subscriber {

    public static final class Channel extends Subscriber {
        public final List<ChannelOverride> tags;
        public final List<AttributeOverride> attributes;
        public final List<ChannelTagOverride> subscriptions;

        /**
         * Builds an instance with all three lists null, which equals any other all-null Channel
         * and hashes to 0.
         */
        public Channel() {
            this(null, null, null);
        }

        /**
         * The casts narrow wildcard lists to exact element types without copying, so the same list
         * objects are kept and null arguments stay null.
         */
        public Channel(List<? extends ChannelOverride> tags, List<? extends AttributeOverride> attributes, List<? extends ChannelTagOverride> subscriptions) {
            this.tags = (List<ChannelOverride>) tags;
            this.attributes = (List<AttributeOverride>) attributes;
            this.subscriptions = (List<ChannelTagOverride>) subscriptions;
        }

        /**
         * Each list is compared with a null-aware check, so a null list matches only null. A
         * Contact holding the same lists is never equal, because the type check requires Channel.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Channel)) {
                return false;
            }
            Channel channel = (Channel) obj;
            if (!Intrinsics.areEqual(this.tags, channel.tags)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attributes, channel.attributes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subscriptions, channel.subscriptions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null list contributes 0. Example: tags hash 5 with attributes and subscriptions
            // null gives (5 * 31 + 0) * 31 + 0 = 4805.
            List<ChannelOverride> tagList = this.tags;
            int tagsHash = (tagList != null ? tagList.hashCode() : 0) * 31;
            List<AttributeOverride> attributeList = this.attributes;
            int partialHash = (tagsHash + (attributeList != null ? attributeList.hashCode() : 0)) * 31;
            List<ChannelTagOverride> subscriptionList = this.subscriptions;
            return partialHash + (subscriptionList != null ? subscriptionList.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Null lists print as null, for example Channel(tags=null, attributes=null,
            // subscriptions=null).
            StringBuilder sb = new StringBuilder("Channel(tags=");
            sb.append(this.tags);
            sb.append(", attributes=");
            sb.append(this.attributes);
            sb.append(", subscriptions=");
            sb.append(this.subscriptions);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Mirrors Channel field for field, except that subscriptions hold ContactOverrideEntry items
     * and toString prints Contact.
     */
    public static final class Contact extends Subscriber {
        public final List<ChannelOverride> tags;
        public final List<AttributeOverride> attributes;
        public final List<ContactOverrideEntry> subscriptions;

        /**
         * All-null instance, equal to any other all-null Contact and hashing to 0.
         */
        public Contact() {
            this(null, null, null);
        }

        public Contact(List<? extends ChannelOverride> tags, List<? extends AttributeOverride> attributes, List<? extends ContactOverrideEntry> subscriptions) {
            this.tags = (List<ChannelOverride>) tags;
            this.attributes = (List<AttributeOverride>) attributes;
            this.subscriptions = (List<ContactOverrideEntry>) subscriptions;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Contact)) {
                return false;
            }
            // Uses the same null-aware comparison as Channel, stopping at the first mismatch, but
            // only Contact instances can match.
            Contact contact = (Contact) obj;
            if (!Intrinsics.areEqual(this.tags, contact.tags)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attributes, contact.attributes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subscriptions, contact.subscriptions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            List<ChannelOverride> tagList = this.tags;
            int tagsHash = (tagList != null ? tagList.hashCode() : 0) * 31;
            List<AttributeOverride> attributeList = this.attributes;
            int partialHash = (tagsHash + (attributeList != null ? attributeList.hashCode() : 0)) * 31;
            List<ContactOverrideEntry> subscriptionList = this.subscriptions;
            return partialHash + (subscriptionList != null ? subscriptionList.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Contact(tags=");
            sb.append(this.tags);
            sb.append(", attributes=");
            sb.append(this.attributes);
            sb.append(", subscriptions=");
            sb.append(this.subscriptions);
            sb.append(")");
            return sb.toString();
        }
    }
}
