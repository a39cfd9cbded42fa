package unnamed;

/**
 * The listener that the QR step gives its screen when the station has the in-store exclusive
 * program, which shows that program's banner (written from PaymentPresenter, its caller).
 */
public final class ActivityScope {
    public static final ActivityScope INSTANCE = new ActivityScope();

    private final Listener listener = () -> { };

    public final Listener defaultListener() {
        return listener;
    }
}
