package unnamed;

public final class AppModule {
   /**
    * Built once, when this class loads, from the bindings declared in ModuleInitializer.
    */
   public static final ModuleBuilder module = ConfigMapper.buildModule(ModuleInitializer.instance);
}
