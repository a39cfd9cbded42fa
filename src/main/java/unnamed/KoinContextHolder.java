package unnamed;

public final class KoinContextHolder implements KoinAware {
    public static final ContextImpl INSTANCE = new ContextImpl();

    public static final class ContextImpl implements KoinAware {
        @Override
        public final KoinContainer getKoin() {
            return KoinAware.Defaults.getKoin();
        }
    }
}
