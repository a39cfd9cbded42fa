/*
 * Models the ways a request can be authenticated as final nested subclasses of one abstract base:
 * none, bearer, channel, generated channel, contact and user/password. The variants with fields
 * compare and hash by those fields, so two instances holding the same id or credentials work as
 * the same map key. Instances of different variants are never equal, even when they hold the same
 * string. NoAuth is used through its single shared instance.
 */
package unnamed;

public abstract class AuthToken6 {

    /**
     * Has no field, and its equals compares two null constants, so the result depends only on the
     * instanceof test and never on either instance's state.
     */
    public static final class BearerToken extends AuthToken6 {
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BearerToken)) {
                return false;
            }
            if (!Preconditions3.areEqual(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // always throws a NullPointerException
            throw null;
        }

        @Override
        public String toString() {
            return "BearerToken(token=null)";
        }
    }

    /**
     * Identity is the channel id alone, because equals, hashCode and toString all read only
     * channelId.
     */
    public static final class ChannelTokenAuth extends AuthToken6 {
        public final String channelId;

        public ChannelTokenAuth(String channelId) {
            // The id goes through checkNotNullParameter before it is stored, and hashCode later
            // dereferences it directly.
            Preconditions3.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Each variant class is final, so this test matches only ChannelTokenAuth, and a
            // GeneratedChannelToken with the same channelId is still unequal.
            if (!(other instanceof ChannelTokenAuth)) {
                return false;
            }
            ChannelTokenAuth channelTokenAuth = (ChannelTokenAuth) other;
            if (!Preconditions3.areEqual(this.channelId, channelTokenAuth.channelId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.channelId.hashCode();

            return hashCode;
        }

        @Override
        public String toString() {
            return StringBuilderUtils.finish(new StringBuilder("ChannelTokenAuth(channelId="), this.channelId, ')');
        }
    }

    /**
     * Declares no equals or hashCode, so Object identity applies, and the static NoAuth instance
     * is the value that callers share.
     */
    public static final class NoAuth extends AuthToken6 {
        public static final NoAuth NoAuth = new NoAuth();
    }

    /**
     * Has the same shape as ChannelTokenAuth but is a separate type, which keeps the two apart in
     * equality checks and in the toString prefix.
     */
    public static final class GeneratedChannelToken extends AuthToken6 {
        public final String channelId;

        public GeneratedChannelToken(String channelId) {
            Preconditions3.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GeneratedChannelToken)) {
                return false;
            }
            GeneratedChannelToken generatedChannelToken = (GeneratedChannelToken) other;
            if (!Preconditions3.areEqual(this.channelId, generatedChannelToken.channelId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilderUtils.finish(new StringBuilder("GeneratedChannelToken(channelId="), this.channelId, ')');
        }
    }

    /**
     * Identified by contactId only, which is null-checked in the constructor in the same way as
     * the channel variants.
     */
    public static final class ContactTokenAuth extends AuthToken6 {
        public final String contactId;

        public ContactTokenAuth(String contactId) {
            Preconditions3.checkNotNullParameter(contactId, "contactId");
            this.contactId = contactId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactTokenAuth)) {
                return false;
            }
            ContactTokenAuth contactTokenAuth = (ContactTokenAuth) other;
            if (!Preconditions3.areEqual(this.contactId, contactTokenAuth.contactId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.contactId.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilderUtils.finish(new StringBuilder("ContactTokenAuth(contactId="), this.contactId, ')');
        }
    }

    /**
     * Unlike the other variants with fields, its constructor runs no null check on either value.
     */
    public static final class BasicAuth extends AuthToken6 {
        public final String user;
        public final String password;

        public BasicAuth(String user, String password) {
            this.user = user;
            this.password = password;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BasicAuth)) {
                return false;
            }
            BasicAuth basicAuth = (BasicAuth) obj;
            if (!Preconditions3.areEqual(this.user, basicAuth.user)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.password, basicAuth.password)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with a multiplier of 31; for user "a" (hash 97) and password
            // "b" (hash 98) the result is 97 * 31 + 98 = 3105.
            return (this.user.hashCode() * 31) + this.password.hashCode();
        }

        @Override
        public String toString() {
            // Produces text of the form BasicAuth(user=…, password=…), with both values written as
            // stored.
            return StringBuilderUtils.finish(new StringBuilder("BasicAuth(user=").append(this.user).append(", password="), this.password, ')');
        }
    }
}
