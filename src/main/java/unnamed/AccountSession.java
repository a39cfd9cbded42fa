package unnamed;

import android.accounts.Account;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds one account's session data in final fields: the Android account, user id, token and
 * read-only id sets. The constructor always sets the policy to SessionPolicy.DEFAULT and extras to
 * an empty map. The nested builder only holds mutable fields, and the shown constructor does not
 * read from it.
 */
public final class AccountSession {
    public final Account account;
    public final String userId;
    public final String token;
    public final SessionPolicy policy;
    public final Set allIds;
    public final Set accountIds;
    public final Map extras;
    public Integer lastId;

    public AccountSession(Account account, Set accountIds, String userId, String token) {
        SessionPolicy policy = SessionPolicy.DEFAULT;
        this.account = account;
        // A null id set becomes an empty set. Otherwise the caller's set is wrapped in a read-only
        // view, so later changes the caller makes to it still show through here.
        this.accountIds = accountIds == null ? Collections.emptySet() : Collections.unmodifiableSet(accountIds);
        this.extras = Collections.emptyMap();
        this.userId = userId;
        this.token = token;
        this.policy = policy;
        // allIds begins as a separate copy of accountIds and is wrapped read-only once it is
        // filled.
        Set allIds = new HashSet(this.accountIds);
        for (SessionExtra extra : (Collection<SessionExtra>) this.extras.values()) {
            allIds.addAll(null);
        }
        this.allIds = Collections.unmodifiableSet(allIds);
    }

    public static final class AccountSessionBuilder {
        public Account account;

        public String authToken;

        public String displayName;

        public SessionSettings settings;
    }
}
