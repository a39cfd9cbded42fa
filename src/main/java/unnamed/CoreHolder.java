package unnamed;

/** The process's message centre, which holds the inbox. */
public final class CoreHolder {
    private static final CoreHolder INSTANCE = new CoreHolder();
    public final MessageStore messageStore = new MessageStore();

    public static CoreHolder shared() {
        return INSTANCE;
    }
}
