package unnamed;

/** Holds the lock under which the user's id tokens are read and refreshed (apart from the SSO token's). */
public final class DtoMapper {
    public static final Object lock = new Object();

    private DtoMapper() {
    }
}
