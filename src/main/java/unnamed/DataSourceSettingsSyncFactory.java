package unnamed;

/**
 * Creates a new DataSourceSettingsSync per call and holds no state.
 */
public final class DataSourceSettingsSyncFactory extends PA0 implements zg0 {

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public static final DataSourceSettingsSyncFactory INSTANCE = new DataSourceSettingsSyncFactory(2);

    public DataSourceSettingsSyncFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        vi1 factory = (vi1) receiver;
        WY0 it = (WY0) params;
        lt0.h(factory, "$this$factory");
        lt0.h(it, "it");
        // The arguments follow constructor order: DataSource5 first, then SettingsStore2. If
        // either cannot be resolved, construction stops.
        return new DataSourceSettingsSync(
                (DataSource5) factory.a(null, fb1.a.b(DataSource5.class), null),
                (SettingsStore2) factory.a(null, fb1.a.b(SettingsStore2.class), null));
    }
}
