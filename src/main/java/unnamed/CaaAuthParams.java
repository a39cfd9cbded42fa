package unnamed;

/** The CAA link's input: the code the CAA login page redirected with. */
public final class CaaAuthParams {
    public final String code;

    public CaaAuthParams(String code) {
        this.code = code;
    }
}
