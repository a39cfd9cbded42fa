package unnamed;

public final class KoinModules {

    /**
     * Built once when the class initializes, from the registration lambda in DefinitionModule.
     */
    public static final ModuleBuilder module = ConfigMapper.buildModule(DefinitionModule.INSTANCE);
}
