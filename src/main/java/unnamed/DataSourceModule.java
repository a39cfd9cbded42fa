package unnamed;

public final class DataSourceModule {
    /**
     * Built once at class load from the single definition instance.
     */
    public static final ModuleBuilder dataSourceModule = ConfigMapper.buildModule(DataSourceModuleDefinition.instance);
}
