/*
 * Chooses the Delay once, at class load. MainDispatcherProvider.instance is used only when the
 * system property kotlinx.coroutines.main.delay parses as true and that instance is a Delay. In
 * every other case the choice is DefaultDelayHolder.INSTANCE.
 */
package unnamed;

public final class MainDispatcherHolder {
    public static final Delay mainDispatcher;

    static {
        int processors = CoroutineSystemProps.availableProcessors;
        Delay mainDispatcher1;
        String code = null;
        try {
            code = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        boolean fastServiceLoad = code != null ? Boolean.parseBoolean(code) : false;
        if (fastServiceLoad) {
            BaseDispatcher defaultDispatcher = DispatchersHolder.DEFAULT;
            MainDispatcher dispatcher = MainDispatcherProvider.instance;
            mainDispatcher1 = dispatcher instanceof Delay ? (Delay) dispatcher : DefaultDelayHolder.INSTANCE;
        } else {
            mainDispatcher1 = DefaultDelayHolder.INSTANCE;
        }
        mainDispatcher = mainDispatcher1;
    }
}
