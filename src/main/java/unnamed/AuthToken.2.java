/*
 * Holds an authorization string and sorts raw input into a segmented, Base64 or invalid token;
 * subclasses supply the header name and value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class AuthToken {
    public final String token;

    public abstract String getHeaderName();

    public abstract String getHeaderValue();

    @Override
    public final String toString() {
        return this.token;
    }

    public AuthToken(String token) {
        super();
        this.token = token;
    }

    public static final class Parser {
        public static AuthToken parse(String key) {
            AuthToken result;
            // Input is trimmed before matching, and a null key becomes an InvalidToken whose token
            // is the text "null".
            String token = key == null ? null : key.trim();
            if(token == null || TextUtils.isEmpty(key)) {
                return new InvalidToken(token == null ? "null" : token, "Authorization provided is invalid: " + token);
            }
            try {
                // Needs at least three alphanumeric groups joined by underscores, and the last
                // group may contain more underscores, e.g. "ab_cd_ef_gh".
                if(Pattern.compile("^[a-zA-Z0-9]+_[a-zA-Z0-9]+_[a-zA-Z0-9_]+$").matcher(token).matches()) {
                    result = new SegmentedToken(token);
                }
                else if(Pattern.compile("([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)").matcher(token).matches()) {
                    result = new Base64Token(token);
                }
                else {
                    result = new InvalidToken(token, "Authorization provided is invalid: " + token);
                }
            }
            catch(AuthParseException e) {
                String message = e.getMessage();
                Preconditions3.checkNotNull(message);
                result = new InvalidToken(token, message);
            }
            return result;
        }
    }
}
