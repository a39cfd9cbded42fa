package unnamed;

public final class ServiceModule {
    /**
     * Built once when the class loads, so every user shares the same module definition.
     */
    public static final ModuleBuilder serviceModule = ConfigMapper.buildModule(ModuleDefinition.INSTANCE);
}
