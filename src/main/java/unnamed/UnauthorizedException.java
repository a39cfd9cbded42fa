package unnamed;

import java.io.IOException;

/**
 * A call was refused as unauthorized (HTTP 401) and refreshing the token can't mend it.
 */
public class UnauthorizedException extends IOException {
}
